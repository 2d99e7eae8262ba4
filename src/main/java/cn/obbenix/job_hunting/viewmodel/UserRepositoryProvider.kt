/*
 * Looks up UserRepositoryService through the RouteNavigator singleton on every invoke, without
 * caching, and may return null.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserRepositoryService

object UserRepositoryProvider : () -> UserRepositoryService? {
    override fun invoke(): UserRepositoryService? {
        return RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }
}
