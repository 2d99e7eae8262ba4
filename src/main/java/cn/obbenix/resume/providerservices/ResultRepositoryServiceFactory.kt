/*
 * Creates a new ResultRepositoryServiceImpl on every call, so callers see only the
 * ResultRepositoryService interface.
 */
package cn.obbenix.resume.providerservices

import cn.obbenix.resume_services.ResultRepositoryService

object ResultRepositoryServiceFactory {
    fun createResultRepositoryService(): ResultRepositoryService {
        return ResultRepositoryServiceImpl()
    }
}
