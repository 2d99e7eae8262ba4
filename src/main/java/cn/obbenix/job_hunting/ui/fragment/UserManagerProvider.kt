/*
 * Resolves the UserManagerService from RouteNavigator on every call; the result may be null.
 */
package cn.obbenix.job_hunting.ui.fragment

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.UserManagerService

internal object UserManagerProvider : () -> UserManagerService? {
    override fun invoke(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
}
