/*
 * Emits the selected workspace's profession names for worker clients, or its job names otherwise.
 * It emits an empty list when nothing applies.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import cn.obbenix.services.ClientContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取所选岗位或者职业
 */
class SelectedJobsLoader(private val model: WatermarkCameraViewModel) {

    suspend fun load(collector: FlowCollector<List<String>>) {
        // first throws when the list is empty or no entry is selected. That is logged and treated
        // as no selection.
        val workspaceInfo: WorkspaceInfoBean? = try {
            model.workspaceList.first {
                it.isSelect
            }
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        }
        // A null list on the chosen workspace also becomes an empty list.
        val result = if (ClientContext.isWorkerClient()) {
            workspaceInfo?.professionNameList ?: emptyList()
        } else {
            workspaceInfo?.jobNameList ?: emptyList()
        }
        collector.emit(result)
    }

}
