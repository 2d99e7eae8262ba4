/*
 * Holds optional group extras: a route, a creation timestamp and an avatar URL.
 */
package cn.obbenix.team.v3.pojo

data class GroupNameExtData(
    val route: String? = null, // 路由地址
    val createTimestamp:Long? = null,  // 创建时间戳
    val avatarUrl: String? = null
)
