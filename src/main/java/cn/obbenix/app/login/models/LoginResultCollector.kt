package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class LoginResultCollector(private val intent: d_2<ResultState, LoginEvent>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) = handleLoginResult(value)

    private suspend fun handleLoginResult(it: Int) {
        // Hidden before either outcome, pairing with ShowLoading sent by RequestLogin.
        intent.b(LoginEvent.HiddenLoading)
        // -1 comes only from EmitFailureMarker; any other count means success.
        if (it == -1) {
            intent.b(LoginEvent.LoginFailed(2))
        } else {
            intent.b(LoginEvent.LoginSuccess(2))
        }
    }
}
