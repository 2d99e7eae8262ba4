/*
 * Terminal collector that posts each received workspace list to the LiveEventBus channel keyed
 * workspaceInfoListData, one post per emission.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.WorkspaceInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

internal object SaveWorkspaceInfoList : FlowCollector<List<WorkspaceInfoBean>> {
    override suspend fun emit(value: List<WorkspaceInfoBean>) {
        saveWorkspaceInfoList(value)
    }

    suspend fun saveWorkspaceInfoList(value: List<WorkspaceInfoBean>) {
        // Receivers must observe this exact key string to get the list.
        LiveEventBus
            .get<List<WorkspaceInfoBean>>("workspaceInfoListData")
            .post(value)
    }
}
