package cn.obbenix.app.providerservices

import cn.obbenix.app_services.services.AppRepositoryService

/**
 * One AppRepositoryService for the whole app: the server clock it records is read elsewhere.
 */
object AppRepositoryServiceFactory {
    private val service by lazy { AppRepositoryServiceImpl() }

    @JvmStatic
    fun create(): AppRepositoryService = service
}
