/*
 * Validates each project-info map from upstream, stores it together with the pending data's
 * terminal id, then passes the captured PendingData downstream.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.PendingData
import kotlinx.coroutines.flow.FlowCollector

class ProjectInfoCollector(private val downstream: FlowCollector<PendingData>, private val data: PendingData, private val viewModel: HomeV3ViewModel) : FlowCollector<Map<String, Any?>?> {
    override suspend fun emit(value: Map<String, Any?>?) {
        // A null map, a missing key or a non-number all give 0, which is rejected below; for
        // example, ouId 12 becomes 12L.
        val ouId = (value?.get("ouId") as? Number)?.toLong() ?: 0L
        val ouName = value?.get("ouName") as? String ?: ""
        if (ouId == 0L) {
            throw java.lang.IllegalStateException("暂无权限")
        }
        kotlin.run {
            val projectInfo = mapOf(
                "ouId" to ouId,
                "ouName" to ouName,
                "workspaceId" to data.terminalId
            )
            // The project info is saved before the downstream emit, and saving is skipped when no
            // project manager is available.
            viewModel.projectManagerOf()?.setProjectInfo(projectInfo, "project_id")
            downstream.emit(data)
        }

    }

}
