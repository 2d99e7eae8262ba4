/*
 * Backs the login screen with an AuthRepository, three services looked up through RouteNavigator,
 * and two LiveData holders. Every member is created lazily or at construction and lives as long as
 * the view model.
 */
package cn.obbenix.app.login.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup_services.ShanYanService

class LoginViewModel : BaseViewModel() {

    val loginRepository: AuthRepository by lazy {
        AuthRepository()
    }


    /**
     * The service lookups are typed nullable, so every use of these three needs a null check.
     */
    val commRepositoryService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    val shanYanService: ShanYanService? by lazy {
        RouteNavigator.getInstance().getService(ShanYanService::class.java)
    }

    val loginServiceProvider: LoginServiceProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }


    val boolLiveData = MutableLiveData<Boolean>()

    private val messages by lazy {
        MutableLiveData<String?>()
    }

    /**
     * 监听消息
     */
    fun getMessageLiveData(): MutableLiveData<String?> {
        return messages
    }

}
