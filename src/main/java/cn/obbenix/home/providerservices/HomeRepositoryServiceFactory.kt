/*
 * Supplies the home repository service, returning a new HomeRepositoryServiceImpl on each call.
 */
package cn.obbenix.home.providerservices

import cn.obbenix.home_services.HomeRepositoryService

object HomeRepositoryServiceFactory {

    fun createHomeRepositoryService(): HomeRepositoryService {
        return HomeRepositoryServiceImpl()
    }
}
