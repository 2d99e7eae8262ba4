/*
 * Builds the id map for a permission-apply check and sends it through homeRepository. The ids come
 * from projectManager in contacts mode and from the node otherwise.
 */
package cn.obbenix.home.models

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.EnterpriseNode

internal class PermissionApplyRequest(
    private val model: WorkspaceViewModel,
    private val isContacts: Boolean,
    private val node: EnterpriseNode?
) {
    suspend operator fun invoke(): HttpResponse<ApplyPermissionBean> {
        val service = model.projectManager
        val cooperateGroupId = if (isContacts) service?.groupId else node?.groupId
        val workspaceId = if (isContacts) service?.workspaceId else node?.workspaceId
        val ouId = if (isContacts) service?.ouId else node?.ouId
        val paramMaps = mapOf(
            "cooperateGroupId" to cooperateGroupId,
            "workspaceId" to workspaceId,
            "ouId" to ouId
        )
        // Only ids that are present are sent
        val requestParams = mutableMapOf<String, Long>()
        // Example: groupId 5, workspaceId null and ouId 9 give {cooperateGroupId=5, ouId=9}; if
        // all three ids are null, the map sent is empty.
        paramMaps.forEach { (key, value) ->
            if (value != null) requestParams[key] = value
        }
        return model.homeRepository.checkPermissionApply(requestParams)
    }
}
