/*
 * Holds account profile fields, each with a default so JSON can omit any key; Serializable lets
 * instances pass through Java serialization.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Account(
    var authorities: List<String>? = listOf(),
    var faceUrl: String? = "",
    val id: Long? = 0,
    var roles: List<String>? = listOf(),
    var terminal: String? = "",
    var verifiedStatus: Int? = 0,
    val userId:Long? = 0,
    val identityId: Long? = 0,
    var isTeamManager: Int? = 0,
    val identityType: Int = 0,
    val realName: String? = "",
    val phoneNumber: String? = null,
): Serializable {

    /**
     * True only when verifiedStatus equals 2, so null or any other value gives false.
     */
    fun isVerified(): Boolean {
        // 2审核通过
        return verifiedStatus == 2
    }
}
