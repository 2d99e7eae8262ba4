package cn.obbenix.setting.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import kotlinx.coroutines.launch

/** The about page: the update check behind its "check for updates" button (the layout shows [loading] meanwhile). */
class AboutMeViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)

    /** The newest release as the common service reports it (its JSON), or its message ("已是最新版本", a failure). */
    val upgrade = MutableLiveData<String?>()

    fun checkUpgrade(activity: AppCompatActivity) {
        val service = RouteNavigator.getInstance().getService(CommRepositoryService::class.java) ?: return
        loading.value = true
        viewModelScope.launch {
            val result = runCatching { service.checkAppUpgrade(activity, isClickUpgrade = true) }
            loading.value = false
            upgrade.value = result.getOrElse { it.message }
        }
    }
}
