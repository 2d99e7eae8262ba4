/*
 * Looks up a UserRepositoryService from the RouteNavigator singleton on every invoke, so each call
 * returns a nullable service.
 */
package cn.obbenix.home.models

import cn.obbenix.services.RouteNavigator

import cn.obbenix.user_services.services.UserRepositoryService

object UserRepositoryFactory : Function0<UserRepositoryService?> {
    override fun invoke(): UserRepositoryService? {
        return RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }
}
