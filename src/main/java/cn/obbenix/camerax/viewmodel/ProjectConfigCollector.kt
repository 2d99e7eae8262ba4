/*
 * Hands each received config to the view model: a PROJECT type switches the workspace, and any
 * other type updates the watermark for the template.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.ItemType
import kotlinx.coroutines.flow.FlowCollector

class ProjectConfigCollector(
    private val type: ItemType,
    private val model: WatermarkCameraViewModel,
    private val templateId: Long?,
    private val name: String,
) : FlowCollector<Config> {

    override suspend fun emit(value: Config) {
        handleConfig(value)
    }

    private suspend fun handleConfig(config: Config) {
        if (type == ItemType.PROJECT) {
            // The workspace is matched by name; with no match, or with a null templateId below, 0
            // is passed instead.
            val workspace = model.workspaceList.firstOrNull { item ->
                item.workspaceName == name
            }
            model.switchWorkspace(config, workspace?.workspaceId ?: 0)
        } else {
            model.updateWaterMark(templateId ?: 0L, config)
        }
    }
}
