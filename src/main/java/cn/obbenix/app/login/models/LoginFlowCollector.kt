/*
 * Runs the whole SMS login: the login request becomes a flow, each account it yields is mapped to
 * status codes, errors go to FlowErrorHandler and codes go to StatusCollector.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.timeout
import cn.obbenix.services.flowex.httpResponseFlow
import kotlin.time.Duration.Companion.seconds

/**
 * @description 登录流程
 */
internal class LoginFlowCollector(
    private val phone: String?,
    private val code: String,
    private val viewModel: LoginViewModelV2
) {
    suspend operator fun invoke(intent: Syntax<ResultState, LoginEvent>) {
        httpResponseFlow { LoginBySmsAction(phone, code, intent, viewModel).invoke() }
            .timeout(35.seconds)
            .flatMapMerge {
                // The login request and this status lookup each have their own 35-second timeout.
                AccountStatusFlow(intent, viewModel).invoke(it)
            }
            .catch { e ->
                FlowErrorHandler(intent, viewModel).invoke(this, e)
            }
            .collect(StatusCollector(intent))
    }
}
