/*
 * Holds one person's or team's profile as parsed from JSON, with display helpers that check
 * whether it has content and format the nationality. Every field is nullable, so a partly filled
 * record is normal. Only teamId, isJumpLink and isTeam can be reassigned after parsing.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates the adapter for this class; because every parameter defaults to null, keys
 * missing from the JSON become null.
 */
@JsonClass(generateAdapter = true)
data class RecruitPerson(
    // 年龄
    val age: Int? = null,
    // 年龄文字
    val ageText: String? = null,
    val avatar: String? = null,
    val address: String? = null,
    val introduction: String? = null,
    val axzoPoints: BigDecimal? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val district: String? = null,
    val districtCode: String? = null,
    val intro: String? = null,
    val firstName: String? = null,
    val isTeamLeader: Boolean? = null,
    val lastName: String? = null,
    val nationality: String? = null,
    val nickname: String? = null,
    val personId: Long? = null, //个人id
    val province: String? = null,
    val provinceCode: String? = null,
    val sex: String? = null,
    val nativePlace: String? = null,
    val teamCategory: String? = null,
    val verifyStatus: Boolean? = null,
    val verifyTeamStatus: Boolean? = null,
    val jobNum: Long? = null,
    val jobNumText: String? = null,
    val roleName: String? = null,
    val scale: String? = null, //人数
    val tag: String? = null,
    val teamName: String? = null,
    var teamId: Long? = null,
    val personCountAndAddress: String? = null,   //综合的 人数和地址
    val teamCategoryList: List<String>? = null,
    var isJumpLink: Boolean? = null,
    var isTeam: Boolean? = null
) {

    /**
     * Treats only null or zero-length text as empty, so a string of spaces counts as filled in.
     */
    fun String?.isNullOrEmpty(): Boolean {
        return this == null || this.isEmpty()
    }

    // 工种和简介都为空时返回 true
    fun isNullOrEmpty(): Boolean {
        // Uses the member extension above, so "" and null count the same; for example,
        // teamCategory "" with introduction null gives true.
        return teamCategory.isNullOrEmpty() && introduction.isNullOrEmpty()
    }

    fun showNationality(): String {
        return if (nationality.isNullOrEmpty()) {
            ""
        } else {
            // For example, "汉" becomes "汉族" and "汉族" is kept as it is, so the suffix is never
            // doubled; null or "" gives "".
            if (nationality?.contains("族") == true) {
                nationality
            } else {
                "${nationality}族"
            }
        }
    }

}
