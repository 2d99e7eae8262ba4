package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class LoginErrorHandler(private val intent: d_2<ResultState, LoginEvent>, private val viewModel: LoginViewModelV2) {
    /**
     * Emits nothing, so LoginResultCollector never runs; loading is hidden here instead.
     */
    suspend operator fun invoke(collector: FlowCollector<Int>, e: Throwable) {
        intent.b(LoginEvent.HiddenLoading)
        viewModel.reportError(intent, e, 2)
    }
}
