package cn.obbenix.app.login.models

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.StringUtils
import app.ext.toApiResult
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.launch
import sms.SmsType

/** Where a rebind stands, as the SMS code dialog shows it. */
enum class ReBindPhoneState { LOADING, COMPLETE, SUCCESS, FAILURE }

/**
 * Binds a phone number to the account of an ID card number: the number gets an SMS code, and the
 * code then moves the account to that number. phoneType 1 binds a number, 2 changes it.
 */
class ReBindPhoneViewModel : BaseViewModel() {

    val phone = MutableLiveData<String>()

    val phoneType = MutableLiveData(1)

    val enabled = MediatorLiveData<Boolean>().apply {
        addSource(phone) { value = StringUtils.isPhoneNumber(it) }
    }

    private val commService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    private val userRepository: UserRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    /** Sends the code after the captcha; [onSent] gets the number it went to. */
    fun sendSmsCode(ticket: String, randstr: String, onSent: (String) -> Unit) {
        val number = phone.value.orEmpty()
        viewModelScope.launch {
            applyLoading()
            runCatching { commService?.sendSmsCode(number, SmsType.GENERAL.value, ticket, randstr) }
                .onSuccess {
                    applySuccess()
                    onSent(number)
                }
                .onFailure { applyError(it.toApiResult().message) }
        }
    }

    fun rebindPhone(idCardNumber: String, code: String, onState: (ReBindPhoneState) -> Unit) {
        viewModelScope.launch {
            onState(ReBindPhoneState.LOADING)
            val result = runCatching {
                userRepository?.mergeAccountNotLogin(idCardNumber, phone.value.orEmpty(), code) == true
            }
            onState(ReBindPhoneState.COMPLETE)
            result.exceptionOrNull()?.let { applyError(it.toApiResult().message) }
            onState(if (result.getOrNull() == true) ReBindPhoneState.SUCCESS else ReBindPhoneState.FAILURE)
        }
    }
}
