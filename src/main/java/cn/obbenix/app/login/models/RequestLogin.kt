/*
 * Starts a token login: an empty token fails with IllegalArgumentException before any loading is
 * shown, otherwise ShowLoading is posted and loginByToken's response is returned.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import cn.obbenix.app.login.pojo.Account
import cn.obbenix.base.pojo.HttpResponse
import org.orbitmvi.orbit.syntax.Syntax

internal class RequestLogin(
    private val token: String,
    private val intent: Syntax<ResultState, LoginEvent>,
    private val viewModel: LoginViewModelV2
) {

    suspend operator fun invoke(): HttpResponse<Account> {
        require(token.isNotEmpty()) { "token错误" }
        intent.postSideEffect(LoginEvent.ShowLoading)
        return viewModel.authRepository.loginByToken(token)
    }
}
