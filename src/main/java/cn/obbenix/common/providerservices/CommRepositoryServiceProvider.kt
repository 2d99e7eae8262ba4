/*
 * Hands out a new CommRepositoryServiceImpl per call, callable from Java as a static.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.CommRepositoryService

object CommRepositoryServiceProvider {
    @JvmStatic
    fun createCommRepositoryService(): CommRepositoryService {
        return CommRepositoryServiceImpl()
    }
}
