/*
 * Runs the token login: RequestLogin's response must arrive within 35 seconds, each emitted value
 * is mapped through AccountFlowMapper, and the resulting Int goes to LoginResultCollector.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.timeout
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.time.Duration.Companion.seconds

internal class LoginFlow(
    private val token: String,
    private val viewModel: LoginViewModelV2
) {
    /**
     * catch only sees failures thrown upstream, such as a timeout, and routes them to
     * LoginErrorHandler; an exception thrown inside the collector is not caught here.
     */
    suspend operator fun invoke(intent: Syntax<ResultState, LoginEvent>) = httpResponseFlow {
        RequestLogin(token, intent, viewModel)()
    }.timeout(35.seconds)
        .flatMapMerge { AccountFlowMapper(viewModel)(it) }
        .catch { t -> LoginErrorHandler(intent, viewModel)(this, t) }
        .collect(LoginResultCollector(intent))
}
