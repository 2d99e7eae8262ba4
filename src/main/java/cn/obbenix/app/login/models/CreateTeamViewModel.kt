/*
 * Holds a team-creation screen's state as LiveData: a loading flag that starts false, the team
 * name, a step number and messages, plus a plain list of professions. The repository service is
 * looked up from RouteNavigator on first access and may be null.
 */
package cn.obbenix.app.login.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.pojo.Profession
import cn.obbenix.user_services.services.UserRepositoryService

class CreateTeamViewModel: BaseViewModel() {
    private val repositoryService by lazy { provideRepositoryService() }


    val loading = MutableLiveData(false)
    var teamName = MutableLiveData<String>()
    val step = MutableLiveData<Int>()
    // 工人职位
    val professions = mutableListOf<Profession>()
    val message = MutableLiveData<String>()

    init {
        // postValue means step reads null until the main thread runs the post, and only then holds
        // 3.
        step.postValue(3)
    }
    private fun provideRepositoryService(): UserRepositoryService? {
        return RouteNavigator.getInstance()
            .getService(UserRepositoryService::class.java)
    }

}
