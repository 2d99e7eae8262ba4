/*
 * Returns a new DingRepositoryServiceImpl per call, so each caller gets its own lazily created
 * client and services.
 */
package cn.obbenix.common.providerservices

import cn.obbenix.common_services.DingRepositoryService

object DingRepositoryServiceProvider {
    @JvmStatic
    fun createDingRepositoryService(): DingRepositoryService {
        return DingRepositoryServiceImpl()
    }
}
