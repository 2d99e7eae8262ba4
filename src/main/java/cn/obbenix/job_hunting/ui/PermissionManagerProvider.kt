/*
 * Fetches PermissionManagerService from the RouteNavigator singleton each time it is invoked, and
 * callers must handle a null result.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.PermissionManagerService

object PermissionManagerProvider : () -> PermissionManagerService? {
    override fun invoke(): PermissionManagerService? {
        return RouteNavigator.getInstance().getService(PermissionManagerService::class.java)
    }
}
