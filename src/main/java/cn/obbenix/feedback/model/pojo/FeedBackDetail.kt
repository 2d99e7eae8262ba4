/*
 * Models one feedback entry and its nested handling-log record, both parsed from JSON by
 * Moshi-generated adapters.
 */
package cn.obbenix.feedback.model.pojo

import com.squareup.moshi.JsonClass

/**
 * Only complainDealLogRes is a var, so it can be replaced after parsing; every field may be null.
 */
@JsonClass(generateAdapter = true)
data class FeedBackDetail(
    val adviceContent: String?,
    val adviceDate: String?,
    var complainDealLogRes: ComplainDealLogRes?
) {
    /**
     * The outer adapter reads the complainDealLogRes object through this class's own generated
     * adapter.
     */
    @JsonClass(generateAdapter = true)
    data class ComplainDealLogRes(
        val complainStatus: Int?,
        val complainStatusMsg: String?,
        val createAt: String?,
        val createName: String?,
        val dealImgUrl: String?,
        val dealMsg: String?,
        val dealTime: String?,
        val dealUserJob: String?,
        val dealUserName: String?
    )
}
