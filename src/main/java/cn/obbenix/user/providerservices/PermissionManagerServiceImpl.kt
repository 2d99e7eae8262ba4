package cn.obbenix.user.providerservices

import cn.obbenix.user.pojo.manager.PermissionManager
import cn.obbenix.user_services.services.PermissionManagerService

/**
 * Answers from the feature codes that PermissionManager keeps for the current ou and workspace.
 */
class PermissionManagerServiceImpl : PermissionManagerService {
    override fun isPermission(code: String): Boolean = PermissionManager.instance.hasFeature(code)
}
