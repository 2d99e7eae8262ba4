package cn.obbenix.app.login

import android.os.Looper
import app.login.state.LoginEvent
import cn.obbenix.app.login.models.LoginViewModelV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf

/** The login page's view model driven step by step (LoginBySmsTest is Java: Kotlin doesn't see stubs.server's runner). */
internal class LoginBySmsSteps {
    val vm = LoginViewModelV2()

    /** Runs [action] and collects the page's effects until one that ends the step arrives. */
    private fun effects(action: () -> Unit): List<LoginEvent> =
        effects({ it is LoginEvent.SmsCode || it is LoginEvent.LoginSuccess || it is LoginEvent.LoginFailed || it is LoginEvent.ShowToast }, action)

    private fun effects(ends: (LoginEvent) -> Boolean, action: () -> Unit): List<LoginEvent> = runBlocking {
        val seen = mutableListOf<LoginEvent>()
        val job = launch(Dispatchers.IO) { vm.container.sideEffectFlow.collect { synchronized(seen) { seen += it } } }
        delay(100)
        action()
        withTimeout(20_000) {
            while (synchronized(seen) { seen.none(ends) }) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
        job.cancel()
        synchronized(seen) { seen.toList() }
    }

    fun sendCode(phone: String) = effects { vm.sendSmsCode(phone, false, "ticket", "rand") }

    fun login(phone: String, code: String) = effects { vm.loginBySmsCode(phone, code) }

    /** A login whose effects are collected until the loading indicator is hidden. */
    fun loginUntilLoadingHides(phone: String, code: String) =
        effects({ it is LoginEvent.HiddenLoading || it is LoginEvent.LoginFailed || it is LoginEvent.ShowToast }) { vm.loginBySmsCode(phone, code) }

    /** The Authorization value the user services hold now (what HeaderInterceptor sends). */
    fun jwtToken(): String? =
        cn.obbenix.services.RouteNavigator.getInstance().getService(cn.obbenix.user_services.services.UserManagerService::class.java)?.getJWToken()
}
