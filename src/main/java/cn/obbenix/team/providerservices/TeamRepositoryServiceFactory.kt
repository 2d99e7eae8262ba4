/*
 * Returns a new TeamRepositoryServiceImpl on each call; JvmStatic also exposes it to Java as a
 * static method.
 */
package cn.obbenix.team.providerservices

import cn.obbenix.team_services.TeamRepositoryService

object TeamRepositoryServiceFactory {

    @JvmStatic
    fun create(): TeamRepositoryService {
        return TeamRepositoryServiceImpl()
    }
}
