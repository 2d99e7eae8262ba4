package cn.obbenix.resume_services

import androidx.annotation.Keep
import cn.obbenix.resume_services.pojo.TeamInfo

/** The resume module's server calls that other parts use. Implemented by ResultRepositoryServiceImpl. */
@Keep
interface ResultRepositoryService {
    suspend fun getTeamInfo(teamId: Long): TeamInfo?
}
