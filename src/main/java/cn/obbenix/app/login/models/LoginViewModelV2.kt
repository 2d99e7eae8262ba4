package cn.obbenix.app.login.models

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.login.state.LoginEvent
import app.login.state.ResultState
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.ShanYanService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import sms.SmsType

/**
 * The login page's view model: SMS code and one-key (flash) login. Every outcome reaches the page
 * as a LoginEvent side effect.
 */
class LoginViewModelV2 : BaseViewModel(), ContainerHost<ResultState, LoginEvent> {

    override val container = container<ResultState, LoginEvent>(ResultState())

    val authRepository: AuthRepository by lazy { AuthRepository() }

    val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    val shanYanService: ShanYanService? by lazy {
        RouteNavigator.getInstance().getService(ShanYanService::class.java)
    }

    val loginServiceProvider: LoginServiceProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    /** Pre-fetches the number for one-key login; the page shows that entry only when it succeeds. */
    fun prepare(activity: FragmentActivity) = intent {
        flow { emit(FetchPhoneInfo(this@LoginViewModelV2, activity)()) }
            .catch { IgnoreErrorAction()(this, it) }
            .collect(PhoneInfoCollector(this))
    }

    /** Asks for an app upgrade; the page shows the dialog from the "loginUpgradeApkInfo" message. */
    fun initLoginSession(activity: AppCompatActivity) = intent {
        runCatching { commRepositoryService?.checkAppUpgrade(activity) }
            .onSuccess { json -> if (!json.isNullOrEmpty()) LiveEventBus.get<Any>("loginUpgradeApkInfo").post(json) }
    }

    fun sendSmsCode(phone: String, isReSend: Boolean, ticket: String, randstr: String) = intent {
        SendCode(phone, this@LoginViewModelV2, ticket, randstr, isReSend)(this)
    }

    fun loginBySmsCode(phone: String?, code: String) = intent {
        LoginFlowCollector(phone, code, this@LoginViewModelV2)(this)
    }

    fun loginByToken(token: String) = intent {
        LoginFlow(token, this@LoginViewModelV2)(this)
    }

    /** After a login: loads the default role and the user; 1 when done. */
    suspend fun fetchRetryCount(): Int = loginServiceProvider?.getDefaultRole() ?: 1

    /** Shows service and input errors, then tells the page which login failed (1 SMS, 2 one-key). */
    suspend fun reportError(intent: Syntax<ResultState, LoginEvent>, e: Throwable, type: Int) {
        Log.w("LoginViewModelV2", "login failed", e)
        if (e is ErrorResponse || e is IllegalArgumentException) {
            intent.postSideEffect(LoginEvent.ShowToast(e.message))
        } else {
            intent.postSideEffect(LoginEvent.ShowToast("登录失败，请稍后重试"))
        }
        intent.postSideEffect(LoginEvent.LoginFailed(type))
    }

    companion object {
        fun authRepository(viewModel: LoginViewModelV2): AuthRepository = viewModel.authRepository

        fun commRepository(viewModel: LoginViewModelV2): CommRepositoryService? = viewModel.commRepositoryService

        suspend fun handleError(viewModel: LoginViewModelV2, intent: Syntax<ResultState, LoginEvent>, e: Throwable) =
            viewModel.reportError(intent, e, 1)

        suspend fun fetchLoginStatus(viewModel: LoginViewModelV2): Int = viewModel.fetchRetryCount()
    }
}

internal suspend fun sendCodeRequest(
    phone: String,
    intent: Syntax<ResultState, LoginEvent>,
    viewModel: LoginViewModelV2,
    smsType: SmsType,
    ticket: String,
    randstr: String
): Map<String, String>? = SendSmsCodeAction(phone, intent, viewModel, smsType, ticket, randstr)()
