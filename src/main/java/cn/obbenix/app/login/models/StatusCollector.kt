/*
 * Receives status codes from the login flow: every code hides loading, and any code except -1 also
 * posts a login success event with type 1.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class StatusCollector(
    private val intent: Syntax<ResultState, LoginEvent>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        intent.postSideEffect(LoginEvent.HiddenLoading)
        if (value == -1) return

        intent.postSideEffect(
            LoginEvent.LoginSuccess(type = 1)
        )
    }
}
