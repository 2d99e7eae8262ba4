/*
 * Supplies the home init service, returning a new HomeComponentInitServiceImpl on each call.
 */
package cn.obbenix.home.providerservices

import cn.obbenix.home_services.HomeComponentInitService

object HomeComponentInitServiceFactory {

    fun createHomeComponentInitService(): HomeComponentInitService {
        return HomeComponentInitServiceImpl()
    }
}
