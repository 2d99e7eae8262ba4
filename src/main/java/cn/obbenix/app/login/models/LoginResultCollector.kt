/*
 * Turns each Int from the login flow into side effects: HiddenLoading first, then LoginFailed or
 * LoginSuccess.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoginResultCollector(private val intent: Syntax<ResultState, LoginEvent>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) = handleLoginResult(value)

    private suspend fun handleLoginResult(it: Int) {
        intent.postSideEffect(LoginEvent.HiddenLoading)
        // -1 is the marker for a missing account; any other value, such as a retry count of 0,
        // counts as success.
        if (it == -1) {
            intent.postSideEffect(LoginEvent.LoginFailed(2))
        } else {
            intent.postSideEffect(LoginEvent.LoginSuccess(2))
        }
    }
}
