/*
 * Lazy initializer for DataAdapter that fetches ProjectManagerService from RouteNavigator's
 * service lookup; its result may be null.
 */
package cn.obbenix.home.adapter

import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService

object DataAdapterProjectServiceLookup : () -> ProjectManagerService? {
    override fun invoke(): ProjectManagerService? {
        return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }
}
