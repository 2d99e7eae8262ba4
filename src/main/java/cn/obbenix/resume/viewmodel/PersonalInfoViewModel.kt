/*
 * Loads and edits the current user's profile through a UserRepositoryService that is looked up
 * from RouteNavigator on first use. fetchPersonalUser runs in viewModelScope, saves the fetched
 * user under the "personal_user" key in KeyValueStore and then calls refreshUser; a thrown error
 * goes to showError after ErrorParser turns it into a message. modifyUserInfo returns a LiveData
 * that emits true or false once the edit call ends. userLiveData is the live user from
 * UserManagerService, also resolved lazily and null when that lookup gives none.
 */
package cn.obbenix.resume.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.pojo.Profession
import cn.obbenix.user_services.pojo.User
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import util.ErrorParser
import app.ext.showAppToast
import store.KeyValueStore
import kotlinx.coroutines.launch

class PersonalInfoViewModel : BaseViewModel() {
    companion object {
        /**
         * An extension lambda, so companion code can read the instance's lazy repository; the
         * first call runs createUserRepository and later calls reuse its result.
         */
        private val userRepositoryOf: PersonalInfoViewModel.() -> UserRepositoryService? = {
            userRepositoryLazy.value
        }
        private fun createUserRepository(): UserRepositoryService? {
            return RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
        }
        private fun createUserLiveData(): LiveData<User>? {
            return RouteNavigator.getInstance().getService(UserManagerService::class.java)?.getLiveUser()
        }
    }

    private val userRepositoryLazy = lazy<UserRepositoryService?> { createUserRepository() }
    fun fetchPersonalUser() {
        viewModelScope.launch {
            val user = kotlin.runCatching {
                userRepositoryOf()?.getUser()
            }
            // A null repository makes the call chain yield null without throwing, so this branch
            // also runs then and stores null.
            if (user.isSuccess) {
                KeyValueStore.of("personal_user", User::class.java).put(user.getOrNull())
                refreshUser()
            }
            user.onFailure { exception -> showError(ErrorParser.parse(exception).message) }
        }
    }

    /**
     * The builder emits once, only after modifyUserInfo returns or throws.
     */
    fun modifyUserInfo(params: Map<String, Any?>) = liveData<Boolean> {
        kotlin.runCatching {
            showLoading()
            userRepositoryOf()?.modifyUserInfo(params)
        }.onSuccess {
            showAppToast("修改成功")
            emit(true)
            refreshUser()
        }.onFailure {
            it.printStackTrace()
            emit(false)
            hideLoading()
        }
    }

    val professions = MediatorLiveData<List<Profession>>()

    private val userLiveDataLazy = lazy<LiveData<User>?> { createUserLiveData() }
    val userLiveData: LiveData<User>? by userLiveDataLazy
}
