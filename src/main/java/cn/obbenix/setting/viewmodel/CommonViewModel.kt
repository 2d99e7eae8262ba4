package cn.obbenix.setting.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.launch
import sms.SmsType

/** The new-phone page: the number typed in ([phone], two-way bound), whether it may go on ([enabled]) and the code sent to it. */
class CommonViewModel : BaseViewModel() {
    val phone = MutableLiveData("")

    /** A mainland mobile number: 11 digits starting with 1. */
    val enabled = MediatorLiveData(false).apply {
        addSource(phone) { value = it.orEmpty().matches(Regex("1\\d{10}")) }
    }

    /** The server's answer to sending the code: true when sent, else its message. */
    val codeSent = MutableLiveData<Any?>()

    fun sendCode() {
        val number = phone.value.orEmpty()
        val service = RouteNavigator.getInstance().getService(CommRepositoryService::class.java) ?: return
        viewModelScope.launch {
            codeSent.value = runCatching { service.sendSmsCode(number, SmsType.GENERAL.value, null, null) }
                .fold({ true }, { it.message })
        }
    }

}
