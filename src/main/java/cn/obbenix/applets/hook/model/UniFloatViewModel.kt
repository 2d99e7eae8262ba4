/*
 * Holds a single observable string message and no other state or logic.
 */
package cn.obbenix.applets.hook.model

import androidx.lifecycle.MutableLiveData

import cn.obbenix.base.BaseViewModel

class UniFloatViewModel : BaseViewModel() {
    val message = MutableLiveData<String>()
}
