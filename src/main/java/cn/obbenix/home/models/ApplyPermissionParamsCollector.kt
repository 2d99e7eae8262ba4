/*
 * Collector placed between the permission-check source and its downstream collector, attaching
 * request params to approved results before forwarding each one. In contacts mode the target comes
 * from the view model's projectManager, otherwise from the given tree node.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.EnterpriseNode
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyPermissionParamsCollector(
    private val downstream: FlowCollector<ApplyPermissionBean?>,
    private val isContacts: Boolean,
    private val model: WorkspaceViewModel,
    private val node: EnterpriseNode?
) : FlowCollector<ApplyPermissionBean?> {
    override suspend fun emit(value: ApplyPermissionBean?) {
        // A null result, or one whose isPass is false or null, is forwarded unchanged.
        if (value != null && value.isPass == true) {
            if (isContacts) {
                // If projectManager is null, every field is passed as null and the type becomes
                // WORKSPACE, since null == 1 is false.
                val service = model.projectManager
                // Workspace type 1 is applied for as an OU
                val isOU = service?.workspaceType == 1
                value.params = buildParams(
                    if (isOU) "OU" else "WORKSPACE",
                    service?.name,
                    service?.ouId,
                    service?.groupId,
                    service?.organizationalNodeId,
                    service?.workspaceId,
                    service?.category
                )
            } else {
                // With no node, params stay unset but the result is still forwarded below.
                node?.let {
                    val isOU = it.workspaceType != null && it.workspaceType == 1
                    value.params = buildParams(
                        if (isOU) "OU" else "WORKSPACE",
                        it.name,
                        it.ouId,
                        it.groupId,
                        it.organizationalNodeId,
                        it.workspaceId,
                        it.category
                    )
                }
            }
        }
        downstream.emit(value)
    }
}
