/*
 * Holds one account's profile and permission data as an immutable value whose eleven properties
 * are all nullable and default to null.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use CmsPermissionJsonAdapter for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class CmsPermission(
    val id: Long? = null,
    /**
     * 账号id
     */
    val acctId: Long? = null,
    /**
     * 用户头像
     */
    val faceUrl: String? = null,
    /**
     * true为代建人员
     */
    val isAgency: Boolean? = null,
    val level: String? = null,
    /**
     * 用户可见的功能点key
     */
    val menuFeatureCodes: List<String>? = null,
    /**
     * 用户昵称
     */
    val nickname: String? = null,
    val permissionCodes: List<String>? = null,
    /**
     * 用户端权限
     */
    val permissions: List<String>? = null,
    /**
     * 用户手机
     */
    val phoneNumber: String? = null,
    val position: Any? = null
) {
}
