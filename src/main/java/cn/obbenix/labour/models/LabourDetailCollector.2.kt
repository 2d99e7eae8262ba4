/*
 * Collects the resolved detail bean and applies it to the state, together with the selected
 * project, the current time and the update flag. It then refreshes the project step and posts true
 * on the RefreshUIEvent bus. The reduce runs before the bus post, so the state has already changed
 * when the event goes out.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class LabourDetailCollector(
    private val intent: Syntax<LabourPublishState, LabourPublishEffect>,
    private val model: PublishLabourViewModel,
    private val data: PublishProjectData?,
) : FlowCollector<LabourDetailBean?> {

    override suspend fun emit(value: LabourDetailBean?) = onDetailEmitted(value)

    private suspend fun onDetailEmitted(bean: LabourDetailBean?) {
        // A null bean still replaces echData, which clears any earlier detail.
        intent.reduce { reduceDetailState(state, bean, data) }
        model.updateProjectStep(data, false)
        LiveEventBus.get<Any>("RefreshUIEvent").post(true)
    }

    private fun reduceDetailState(
        copy: LabourPublishState,
        bean: LabourDetailBean?,
        data: PublishProjectData?,
    ) = copy.copy(
        echData = bean,
        selectProjectData = data,
        updateTime = System.currentTimeMillis(),
        isUpdate = true,
    )
}
