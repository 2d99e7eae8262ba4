/*
 * Implements ResultRepositoryService by passing team lookups to a ResumeRepository that is created
 * on first use and then reused.
 */
package cn.obbenix.resume.providerservices

import resume.api.ResumeRepository
import cn.obbenix.base.pojo.get
import cn.obbenix.resume_services.ResultRepositoryService
import cn.obbenix.resume_services.pojo.TeamInfo

class ResultRepositoryServiceImpl : ResultRepositoryService {

    /**
     * The repository is created on the first getRepository call, and Kotlin's default lazy mode
     * synchronizes that creation across threads.
     */
    private val repositoryLazy = lazy { ResumeRepository() }

    private fun getRepository(): ResumeRepository {
        return repositoryLazy.value
    }

    override suspend fun getTeamInfo(teamId: Long): TeamInfo? {
        // A null from findTeamInfo gives null; otherwise the get() extension produces the
        // TeamInfo.
        return getRepository().findTeamInfo(teamId)?.get()
    }
}
