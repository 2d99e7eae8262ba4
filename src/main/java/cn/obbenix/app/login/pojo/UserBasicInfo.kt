/*
 * Basic user fields, all nullable strings defaulting to empty.
 */
package cn.obbenix.app.login.pojo

data class UserBasicInfo(
    val axzoUserId: String? = "",
    val rawIdCard: String? = "",
    val rawPhone: String? = "",
    val realName: String? = "",
    val currentPhone: String? = ""
)
