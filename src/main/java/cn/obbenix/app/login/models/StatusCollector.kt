package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class StatusCollector(
    private val intent: d_2<ResultState, LoginEvent>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Loading is hidden for every status, including -1, before deciding whether to report
        // success.
        intent.b(LoginEvent.HiddenLoading)
        if (value == -1) return

        intent.b(
            LoginEvent.LoginSuccess(count = 1)
        )
    }
}
