package cn.obbenix.app.login.models

/**
 * One account that logged in on this device (kept in debug builds for quick switching).
 */
data class LoginHistoryBean(
    val userName: String? = null,
    val phone: String? = null,
    val headPortrait: String? = null
)
