/*
 * Runs as a flow block that selects one workspace in the model, fills the config's work-type, job
 * and project items from it, then emits the config. All changes are made in place: workspaceList
 * entries and config items are mutated, and the emitted value is the same config object passed in.
 * An unknown workspace id, or no checked project item, ends the block with nothing emitted, though
 * earlier mutations stay applied.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.Config
import cn.obbenix.camerax.pojo.ConfigItem
import cn.obbenix.camerax.pojo.EditMode
import cn.obbenix.camerax.pojo.ItemType
import cn.obbenix.camerax.pojo.ValueType
import kotlinx.coroutines.flow.FlowCollector

internal class LoadConfigFlow(
    private val model: WatermarkCameraViewModel,
    private val config: Config,
    private val workspaceId: Long,
) : suspend (FlowCollector<Config?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Config?>) {
        // 更新被选的数据
        val workspace = model.workspaceList
            .apply {
                // Every entry is cleared first, so afterwards only the first entry whose id
                // matches is selected; with no match, all stay cleared.
                forEach { it.isSelect = false }
            }
            .firstOrNull { it.workspaceId == workspaceId }
            ?.apply { isSelect = true }
        // An unknown workspaceId stops here with nothing emitted, leaving every workspace
        // unselected.
        workspace ?: return
        config.items.firstOrNull { it.type == ItemType.TYPEWORK }
            ?.apply {
                // Uses the first profession name, or an empty string when the list is null or
                // empty; for example, a list of "A" and "B" yields "A".
                value = workspace.professionNameList?.firstOrNull().orEmpty()
                renderedValue = value
                isChecked = value.isNotEmpty()
                valueType = ValueType.EDIT
                if (value.isEmpty()) {
                    operateEnable = false
                    if (editMode == EditMode.REMOTE) {
                        isChecked = false
                    }
                } else {
                    // True unless isOperate is exactly false, so a null isOperate counts as
                    // enabled.
                    operateEnable = isOperate != false
                    if (editMode == EditMode.REMOTE) {
                        isChecked = true
                    }
                }
            }
        // Filled by the same rules as the work-type item, but from the first job name.
        config.items.firstOrNull { it.type == ItemType.JOB }
            ?.apply {
                value = workspace.jobNameList?.firstOrNull().orEmpty()
                renderedValue = value
                isChecked = value.isNotEmpty()
                valueType = ValueType.EDIT
                if (value.isEmpty()) {
                    operateEnable = false
                    if (editMode == EditMode.REMOTE) {
                        isChecked = false
                    }
                } else {
                    operateEnable = isOperate != false
                    if (editMode == EditMode.REMOTE) {
                        isChecked = true
                    }
                }
            }
        // Only an already checked project item qualifies; if none exists, the next line returns
        // after the work-type and job items have already changed.
        val projectPart = config.items.filter { it.isChecked }
            .firstOrNull { it.type == ItemType.PROJECT }
        projectPart ?: return
        val workspaceName = workspace.workspaceName
        // The project item always ends up in LOCAL edit mode, whatever mode it had before.
        projectPart.editMode = EditMode.LOCAL
        // A null or empty name switches the item to REFRESH, with an empty value, a fixed prompt
        // as rendered text, and the item disabled and unchecked.
        if (workspaceName.isNullOrEmpty()) {
            projectPart.valueType = ValueType.REFRESH
            projectPart.value = ""
            projectPart.renderedValue = "暂无项目部，点击刷新定位"
            projectPart.operateEnable = false
            projectPart.isChecked = false
        } else {
            projectPart.valueType = ValueType.EDIT
            projectPart.value = workspaceName
            projectPart.renderedValue = workspaceName
            if (projectPart.value.isEmpty()) {
                projectPart.operateEnable = false
                if (projectPart.editMode == EditMode.REMOTE) {
                    projectPart.isChecked = false
                }
            } else {
                projectPart.operateEnable = projectPart.isOperate != false
                if (projectPart.editMode == EditMode.REMOTE) {
                    projectPart.isChecked = true
                }
            }
        }
        workspace.isSelect = true
        // Emits the same mutated config instance, not a copy.
        collector.emit(config)
    }
}
