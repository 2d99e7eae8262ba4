/*
 * Handles any error caught in the login flow: it hides the loading indicator first, then hands the
 * error to the view model's handler.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class FlowErrorHandler(
    private val intent: Syntax<ResultState, LoginEvent>,
    private val viewModel: LoginViewModelV2
) {
    suspend operator fun invoke(c: FlowCollector<Int>, e: Throwable) {
        intent.postSideEffect(LoginEvent.HiddenLoading)
        LoginViewModelV2.handleError(viewModel, intent, e)
    }
}
