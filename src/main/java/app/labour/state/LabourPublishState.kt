/*
 * Immutable state for the labour publish screen: detail beans, the project list and the chosen
 * project, and history entries. Changes replace it with a new copy.
 */
package app.labour.state

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData

/**
 * When updateTime is not passed, a new instance takes the current time. copy() keeps the old value
 * unless a new one is passed.
 */
data class LabourPublishState(
    val labourDetailBean: LabourDetailBean? = null,
    val echData: LabourDetailBean? = null,
    val projectList: List<PublishProjectData>? = null,
    val selectProjectData: PublishProjectData? = null,
    val updateTime: Long = System.currentTimeMillis(),
    val historyListLabour: List<LabourDetailBean>? = null,
    val isUpdate: Boolean = true,
    val needRefresh: Boolean = false
) {
    override fun toString(): String =
        "State(labourDetailBean=$labourDetailBean, echData=$echData, projectList=$projectList, " +
            "selectProjectData=$selectProjectData, updateTime=$updateTime, " +
            "historyListLabour=$historyListLabour, isUpdate=$isUpdate)"
}
