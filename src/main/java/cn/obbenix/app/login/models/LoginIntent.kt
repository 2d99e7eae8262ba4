/*
 * Login intents: a phone-number request or a list of login-history beans.
 */
package cn.obbenix.app.login.models

sealed class LoginIntent {
    data class LoginRequest(val phone: String?) : LoginIntent()

    data class LoginData(val data: List<LoginHistoryBean>?) : LoginIntent()
}
