package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.ProjectManagerService

object ProjectManagerServiceFactory {
    @JvmStatic
    fun create(): ProjectManagerService {
        return ProjectManagerServiceImpl()
    }
}
