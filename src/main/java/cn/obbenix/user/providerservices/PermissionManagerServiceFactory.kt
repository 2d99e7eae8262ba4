package cn.obbenix.user.providerservices

import cn.obbenix.user_services.services.PermissionManagerService

object PermissionManagerServiceFactory {
    @JvmStatic
    fun create(): PermissionManagerService {
        return PermissionManagerServiceImpl()
    }
}
