/*
 * Requests an SMS verification code with requestFlow and reports the result to the login screen as
 * Orbit side effects, hiding the loading indicator on both success and failure.
 */
package cn.obbenix.app.login.models

import app.login.state.LoginEvent
import app.login.state.ResultState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.ClientContext
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax
import sms.SmsType

class SendCode(
    private val phone: String,
    private val viewModel: LoginViewModelV2,
    private val ticket: String,
    private val randstr: String,
    private val reSend: Boolean
) {
    suspend operator fun invoke(
        ctx: Syntax<ResultState, LoginEvent>
    ) {
        // Worker clients send the LOGIN_APP SMS type, and all other clients send GENERAL.
        val clientType = if (ClientContext.isWorkerClient()) SmsType.LOGIN_APP else SmsType.GENERAL
        requestFlow {
            sendCodeRequest(phone, ctx, viewModel, clientType, ticket, randstr)
        }.map {
            // A null response or a missing "code" key gives a null code.
            it?.get("code") as String?
        }.catch {
            ctx.postSideEffect(LoginEvent.HiddenLoading)
            // Only service errors and argument errors are shown to the user
            if (it is ErrorResponse || it is IllegalArgumentException) {
                ctx.postSideEffect(LoginEvent.ShowToast(message = it.message))
            }
        }.collect {
            ctx.postSideEffect(LoginEvent.HiddenLoading)
            // reSend is passed through so the event can tell a first send from a resend.
            ctx.postSideEffect(LoginEvent.SmsCode(phone, it, reSend))
        }
    }
}
