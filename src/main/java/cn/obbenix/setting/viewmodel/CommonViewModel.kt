package cn.obbenix.setting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.toApiResult
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import kotlinx.coroutines.launch
import sms.SmsType

/**
 * The new-phone page: the number typed in ([phone], two-way bound), whether it may go on ([enabled]),
 * the code sent to it, and the change itself: the account verified with the user's ID card moves to
 * the new number once its code is given (the same request as login's rebind), then the user is read
 * again so that every page shows the new number.
 */
class CommonViewModel : BaseViewModel() {
    val phone = MutableLiveData("")

    /** A mainland mobile number: 11 digits starting with 1. */
    val enabled = MediatorLiveData(false).apply {
        addSource(phone) { value = it.orEmpty().matches(Regex("1\\d{10}")) }
    }

    /** The server's answer to sending the code: true when sent, else its message. */
    val codeSent = MutableLiveData<Any?>()

    /** Whether the code moved the account to the new number. */
    val phoneChanged = MutableLiveData<Boolean>()

    private val services get() = RouteNavigator.getInstance()

    fun sendCode() {
        val number = phone.value.orEmpty()
        val service = services.getService(CommRepositoryService::class.java) ?: return
        viewModelScope.launch {
            codeSent.value = runCatching { service.sendSmsCode(number, SmsType.GENERAL.value, null, null) }
                .fold({ true }, { it.message })
        }
    }

    fun changePhone(code: String) {
        val users = services.getService(UserManagerService::class.java)
        val repository = services.getService(UserRepositoryService::class.java) ?: return
        viewModelScope.launch {
            applyLoading()
            runCatching {
                repository.mergeAccountNotLogin(users?.user?.cardNumber.orEmpty(), phone.value.orEmpty(), code)
                users?.saveUser(repository.userInfo(null))
            }.onSuccess {
                applySuccess()
                phoneChanged.value = true
            }.onFailure {
                applyError(it.toApiResult().message)
                phoneChanged.value = false
            }
        }
    }
}
