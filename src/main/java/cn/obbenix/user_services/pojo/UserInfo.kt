/*
 * Holds a user's profile as a Moshi-serializable data class, with one helper that formats the
 * nationality for display.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * With the generated adapter, a missing key gets the default shown, while a missing personId,
 * which has no default, makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class UserInfo (
    val axzoScore: BigDecimal?=null,
    val faceUrl: String?,
    val isAuthed: Boolean=false,
    val name: String?,
    val nativePlace: String?,
    val personId: Long,
    val phone: String?,
    val age: Int?,
    val avatar: String?,
    val axzoPoints: BigDecimal?=null,
    val city: String?,
    val cityCode: String?,
    val district: String?,
    val districtCode: String?,
    val firstName: String?,
    val isTeamLeader: Boolean?=false,
    val lastName: String?,
    val nationality: String?,
    val nickname: String?,
    val province: String?,
    val provinceCode: String?,
    val sex: String?,
    val teamCategory: String?,
    val verifyStatus: Boolean=false
) {
    // 民族是否需要拼接 族
    fun showNationality(): String {
        // A null or empty nationality falls through to orEmpty and returns "".
        return nationality?.takeIf { it.isNotEmpty() }?.let { na ->
            if (na.contains("族")){
                // The check matches 族 anywhere in the value, so "汉族" is returned unchanged while
                // "汉" becomes "汉族".
                na
            }else{
                "${na}族"
            }
        }.orEmpty()
    }
}
