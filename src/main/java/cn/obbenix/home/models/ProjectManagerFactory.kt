package cn.obbenix.home.models

import cn.obbenix.services.ServiceLocator
import cn.obbenix.user_services.services.ProjectManagerService

object ProjectManagerFactory : () -> ProjectManagerService? {
    /**
     * The result is nullable, so callers must handle an absent service.
     */
    override fun invoke() =
        ServiceLocator.getInstance().getService(ProjectManagerService::class.java)
}
