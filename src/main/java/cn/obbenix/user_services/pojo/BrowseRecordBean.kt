/*
 * Holds a JSON-mapped browse record, turns its communicate items into browse items on demand, and
 * shares a number formatter for display.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass
import java.text.NumberFormat

/**
 * Moshi generates the adapter; every property has a default, so absent JSON keys become null, and
 * groupSize becomes 0.
 */
@JsonClass(generateAdapter = true)
data class BrowseRecordBean(
    val browseCount: Int? = null,
    val browseDateDisplayStr: String? = null,
    val browseId: Int? = null,
    val recruitId: Long? = null,
    val closed: Boolean? = null,
    val huntCard: HuntCard? = null,
    val recruit: Recruit? = null,
    var targetType: String? = null,
    var jobId: Long? = null,
    var bargainId: Long? = null,
    var jobPublishAt: Long? = null,
    var jobTitle: String? = null,
    var groupSize: Int? = 0,
    var groupFirstBrowseIds: List<Int>? = null,
    var browseRecruitItems: List<BrowseRecruitItem>? = null,
    val communicateRecruitItemVO: List<BrowseRecruitItem>? = null) {


    // Reuses the communicate items as browse items, carrying their date string over.
    fun getBrowseRecruitDatas(): List<BrowseRecruitItem> {
        // A null list yields an empty list; otherwise the same item objects are changed in place
        // and returned.
        return if (communicateRecruitItemVO != null) {
            communicateRecruitItemVO.map {
                it.browseRecruitItemDateStr = it.communicateRecruitItemDateStr
                it
            }
        } else emptyList()
    }

}

/**
 * Uses the default locale, so in an English locale 3 prints "3.0" and 2.456 prints "2.46".
 */
val numberFormat = NumberFormat.getNumberInstance().apply {
    maximumFractionDigits = 2
    minimumFractionDigits = 1
}
