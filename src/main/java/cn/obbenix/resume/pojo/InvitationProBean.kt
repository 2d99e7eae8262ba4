/*
 * Holds one invitation record read by the Moshi adapter and turns its fields into labelled display
 * text; the category line joins the list with slashes, and the bottom flag is true only when
 * status is 1.
 */
package cn.obbenix.resume.pojo

import app.ext.formatTimestamp
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitationProBean(
    val inviteId: Int,
    val workspaceName: String,
    val teamCategoryList: List<String>?,
    val entName: String,
    val organizationalName: String,
    val beginDate: Long?,
    val endDate: Long?,
    val createAt: String,
    val status: Int
) {
    //工期要求
    fun durationStr(): String {
        // A null or zero begin date shows a dash; endDate is formatted even when it is null.
        return if (beginDate != null && beginDate != 0L) {
            "工期要求：${beginDate.formatTimestamp("MM月dd日")} - ${
                endDate.formatTimestamp("MM月dd日")
            }"
        } else {
            "工期要求：-"
        }
    }

    //企业
    fun getEntNameStr(): String {
        return "企业：$entName"
    }

    //所属单位
    fun getOrganizationalNameStr(): String {
        return "所属单位：$organizationalName"
    }


    //班组类型
    fun getTeamType(): String {
        // Nothing is shown when there are no categories
        if (teamCategoryList.isNullOrEmpty()) return ""
        var types = ""

        // A slash follows each item but the last, so [A, B, C] gives A/B/C.
        teamCategoryList.forEachIndexed { index, s ->
            types += if (teamCategoryList.size - 1 == index) {
                s.toString()
            } else {
                "${s}/"
            }
        }
        // The fallback text appears only when the list holds a single empty string, since a null
        // or empty list has already returned.
        return "经营范围：${types.ifEmpty { "暂无经营范围" }}"
    }


    //底部展示
    fun isShowBottom(): Boolean {
        return status == 1
    }

}
