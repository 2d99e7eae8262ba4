/*
 * Emits the view model's current workspace list once, as the flow's only value.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<WorkspaceInfoBean>>.loadWorkspaceInfoList(
    viewModel: WatermarkCameraViewModel
) {
    emit(viewModel.workspaceList)
}
