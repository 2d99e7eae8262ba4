/*
 * Holds a user's name, id, avatar URL and a flag read from the defaultView key.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.Json

data class UserInfoRespBean(@Json(name = "defaultView") val defaultRoles: Boolean = false,
                            val name: String?,
                            val id: Long?,
                            val avatarUrl: String?)
