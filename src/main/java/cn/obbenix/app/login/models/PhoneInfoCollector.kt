/*
 * Posts GetPhoneInfoSuccess for every value the phone-info flow delivers and ignores the value
 * itself, so a null phone info is still reported as success.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PhoneInfoCollector(private val intent: Syntax<ResultState, LoginEvent>) : FlowCollector<String?> {

    override suspend fun emit(value: String?) = handlePhoneInfo(value)

    private suspend fun handlePhoneInfo(it: String?) {
        intent.postSideEffect(LoginEvent.GetPhoneInfoSuccess)
    }
}
