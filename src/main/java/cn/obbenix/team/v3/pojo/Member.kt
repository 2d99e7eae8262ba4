/*
 * Holds one team member read from JSON by Moshi. Only roleType has no default: the other fields
 * default to null, except evaluateAble, which defaults to false.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    val roleType: Int, // role type
    val realName: String? = null, // real name
    val phone: String? = null, // phone
    val workerProfessionCategory: String? = null, // category name
    val faceUrl: String? = null, // avatar
    val encodes: PhoneDecode? = null,
    val score: Double? = null,
    val scoreUrl: String? = null,
    val evaluateAble: Boolean? = false,
    val targetUrl: String? = null,
) {

    /**
     * Role codes 2, 1 and 4 map to fixed labels, and any other code gives null.
     */
    fun formatRoleType(): String? {
        return when (roleType) {
            2 -> "班组长"
            1 -> "带班长"
            4 -> "小组长"
            else -> null
        }
    }
    val phoneDecode: String? get() = encodes?.phoneDecode

}
