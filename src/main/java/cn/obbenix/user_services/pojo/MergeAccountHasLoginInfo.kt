package cn.obbenix.user_services.pojo

/**
 * 合并账号,检测登录终端
 */
data class MergeAccountHasLoginInfo(
    val accessToken: String? = "",
    val terminal: String? = ""
)
