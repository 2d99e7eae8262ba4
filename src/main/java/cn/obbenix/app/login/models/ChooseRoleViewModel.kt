/*
 * Holds the login repository and two user services for the role-choosing screen. Each is built on
 * first access. The services come from RouteNavigator lookups typed as nullable, so callers must
 * handle a missing service.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService

class ChooseRoleViewModel : BaseViewModel() {

    val loginRepository by lazy {
        AuthRepository()
    }

    val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    val userRepositoryService: UserRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

}
