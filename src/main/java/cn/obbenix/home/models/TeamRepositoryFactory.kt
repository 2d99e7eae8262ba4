/*
 * Looks up a UserManagerService from the RouteNavigator singleton on each invoke and returns it
 * nullable.
 */
package cn.obbenix.home.models

import cn.obbenix.services.RouteNavigator

import cn.obbenix.user_services.services.UserManagerService

object TeamRepositoryFactory: Function0<UserManagerService?> {
    override fun invoke(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
}
