/*
 * Handles a failed login flow by posting HiddenLoading, so the ShowLoading from RequestLogin does
 * not stay up, then hands the error to reportError without emitting anything.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoginErrorHandler(private val intent: Syntax<ResultState, LoginEvent>, private val viewModel: LoginViewModelV2) {
    suspend operator fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        intent.postSideEffect(LoginEvent.HiddenLoading)
        viewModel.reportError(intent, e, 2)
    }
}
