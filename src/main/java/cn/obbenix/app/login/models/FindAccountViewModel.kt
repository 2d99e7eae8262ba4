package cn.obbenix.app.login.models

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ext.StringUtils
import cn.obbenix.base.BaseViewModel

/**
 * Find account: the person enters the ID card number of the account; the next step is allowed
 * once it is a valid ID card number.
 */
class FindAccountViewModel : BaseViewModel() {

    val accountLiveData = MutableLiveData<String>()

    val enabledLiveData = MediatorLiveData<Boolean>().apply {
        addSource(accountLiveData) { value = StringUtils.isIdCard(it?.trim()) }
    }
}
