/*
 * Factory that returns a new repository service on every call.
 */
package cn.obbenix.applets.providerservices

import cn.obbenix.applets_services.AppletRepositoryService

fun createAppletRepositoryService() : AppletRepositoryService {
    return AppletRepositoryServiceImpl()
}
