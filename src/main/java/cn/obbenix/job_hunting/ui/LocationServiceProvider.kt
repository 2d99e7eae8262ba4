/*
 * Looks up the LocationHelperService through the RouteNavigator singleton on every call; the
 * result may be null.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.map_services.LocationHelperService
import cn.obbenix.services.RouteNavigator

object LocationServiceProvider : () -> LocationHelperService? {
    override fun invoke(): LocationHelperService? =
        RouteNavigator.getInstance().getService(LocationHelperService::class.java)
}
