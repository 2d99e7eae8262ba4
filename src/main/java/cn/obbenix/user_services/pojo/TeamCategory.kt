/*
 * Holds a Serializable team category with nullable code, id and name, as listed in TeamInfo.
 */
package cn.obbenix.user_services.pojo

import java.io.Serializable

data class TeamCategory(
    val code: String?,
    val id: Int?,
    val name: String?
) : Serializable
