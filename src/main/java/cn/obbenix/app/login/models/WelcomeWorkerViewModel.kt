/*
 * Holds a worker welcome flow's state: a name and a step as LiveData, plus a plain professions
 * list. The repository and manager services are each resolved from RouteNavigator only on first
 * access, and either may come back null.
 */
package cn.obbenix.app.login.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.pojo.Profession
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService

class WelcomeWorkerViewModel :BaseViewModel(){
    private val repositoryService by lazy { provideRepositoryService() }
    private val managerService by lazy { provideManagerService() }
    // 工人职位
    val professions = mutableListOf<Profession>()

    val name = MutableLiveData<String>()

    val step = MutableLiveData<Int>()


    init {
        // Posted rather than set, so step stays null until the main thread handles the post, and
        // then holds 3.
        step.postValue(3)
    }
    private fun provideManagerService(): UserManagerService? {
        return RouteNavigator.getInstance()
            .getService(UserManagerService::class.java)
    }


    private fun provideRepositoryService(): UserRepositoryService? {
        return RouteNavigator.getInstance()
            .getService(UserRepositoryService::class.java)
    }



}
