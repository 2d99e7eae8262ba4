/*
 * A serializable account record with role and verification checks, which can be refreshed in place
 * from a User.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 说明：账户数据
 */
@JsonClass(generateAdapter = true)
data class Account(
    var authorities: List<String>? = emptyList(),
    var faceUrl: String? = "",
    val id: Long? = 0,
    var roles: List<String>? = emptyList(),
    var terminal: String? = "",
    var verifiedStatus: Int? = 0,
    val identityId: Long? = 0,
    val identityType: Int = 0
) : Serializable {
    fun isHaveRole():Boolean{
        // A null roles list gives false, because the safe call yields null and null is not equal
        // to true.
        return roles?.contains(Role.LEADER.value) == true || roles?.contains(Role.WORKER.value) == true
    }

    fun isVerified():Boolean{
        // Only status 2 counts as verified; null and every other value give false.
        return verifiedStatus == 2
    }
    /**
     * Only the five var fields are copied; id, identityId and identityType are vals and keep their
     * values.
     */
    fun update(user: User){
        this.authorities = user.authorities
        this.faceUrl = user.faceUrl
        this.roles = user.roles
        this.terminal = user.terminal
        this.verifiedStatus = user.verifiedStatus
    }
}
