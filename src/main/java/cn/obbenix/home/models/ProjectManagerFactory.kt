/*
 * A function object that fetches the project manager service from the RouteNavigator singleton on
 * each call. The result may be null.
 */
package cn.obbenix.home.models

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService

object ProjectManagerFactory : () -> ProjectManagerService? {
    override fun invoke() =
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
}
