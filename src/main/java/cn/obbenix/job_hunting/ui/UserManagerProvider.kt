/*
 * Looks up UserManagerService through the RouteNavigator singleton on each call, and the result
 * can be null.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

object UserManagerProvider : () -> UserManagerService? {
    override fun invoke(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
}
