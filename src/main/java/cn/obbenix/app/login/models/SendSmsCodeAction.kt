/*
 * Checks the phone number, shows loading, then asks the common repository to send an SMS code of
 * the given type along with ticket and randstr.
 */
package cn.obbenix.app.login.models

import app.ext.StringUtils
import app.login.state.LoginEvent
import app.login.state.ResultState
import org.orbitmvi.orbit.syntax.Syntax
import sms.SmsType

internal class SendSmsCodeAction(
    private val phone: String?,
    private val intent: Syntax<ResultState, LoginEvent>,
    private val viewModel: LoginViewModelV2,
    private val smsType: SmsType,
    private val ticket: String,
    private val randstr: String
) {
    suspend operator fun invoke(): Map<String, String>? {
        require(!phone.isNullOrEmpty() && StringUtils.isPhoneNumber(phone)) { "请输入正确的手机号" }
        intent.postSideEffect(LoginEvent.ShowLoading)
        // If commRepository returns null, no code is sent and null is returned.
        return LoginViewModelV2.commRepository(viewModel)
            ?.sendSmsCode(phone, smsType.value, ticket, randstr)
    }
}
