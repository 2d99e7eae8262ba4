/*
 * Takes each emitted list of past labour details, stores it in the Orbit state as
 * historyListLabour with isUpdate set to true, and then posts an UpdateHistoryLabour effect
 * carrying that same list.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.LabourDetailBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 收集历史悬赏数据
 */
class LabourListCollector(private val syntax: Syntax<LabourPublishState, LabourPublishEffect>) :
    FlowCollector<MutableList<LabourDetailBean>> {
    override suspend fun emit(value: MutableList<LabourDetailBean>) {
        updateLabours(value)
    }

    /**
     * 更新悬赏数据
     * */

    private suspend fun updateLabours(list: MutableList<LabourDetailBean>) {
        syntax.reduce {
            reduceLabours(list, this@reduce)
        }
        // The effect is posted only after reduce finishes, so anything handling it can already
        // read the new list from state.
        syntax.postSideEffect(LabourPublishEffect.UpdateHistoryLabour(list))
    }

    /**
     * 写入历史悬赏列表并标记为已更新
     * */
    private fun reduceLabours(
        list: MutableList<LabourDetailBean>,
        scope: IntentContext<LabourPublishState>
    ) = scope.state.copy(historyListLabour = list, isUpdate = true)
}
