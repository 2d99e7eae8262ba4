/*
 * Checks the phone and code, shows loading, then calls the auth repository's SMS login and returns
 * its response.
 */
package cn.obbenix.app.login.models

import app.ext.StringUtils
import app.login.state.LoginEvent
import app.login.state.ResultState
import cn.obbenix.app.login.pojo.Account
import cn.obbenix.base.pojo.HttpResponse
import org.orbitmvi.orbit.syntax.Syntax

/**
 * @description 短信登录操作
 */
internal class LoginBySmsAction(
    private val phone: String?,
    private val code: String,
    private val intent: Syntax<ResultState, LoginEvent>,
    private val viewModel: LoginViewModelV2
) {

    suspend operator fun invoke(): HttpResponse<Account> {
        // require throws IllegalArgumentException with the shown message, so invalid input stops
        // before loading is shown or any request is sent.
        require(!phone.isNullOrEmpty() && StringUtils.isPhoneNumber(phone)) { "请输入正确的手机号" }
        require(code.isNotEmpty()) { "请输入验证码" }
        intent.postSideEffect(LoginEvent.ShowLoading)
        return LoginViewModelV2.authRepository(viewModel).loginBySms(phone, code)
    }
}
