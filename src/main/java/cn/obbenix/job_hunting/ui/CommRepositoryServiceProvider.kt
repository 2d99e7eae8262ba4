/*
 * Fetches CommRepositoryService from the RouteNavigator singleton on each call, and callers must
 * check the nullable result.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator

object CommRepositoryServiceProvider : () -> CommRepositoryService? {
    override fun invoke(): CommRepositoryService? {
        return RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }
}
