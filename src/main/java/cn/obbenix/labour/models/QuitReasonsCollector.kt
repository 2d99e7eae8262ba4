/*
 * Collects the loaded quit reasons, hides the loading indicator, then posts the list in a
 * LoadQuitReasonEffect.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourEnum
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class QuitReasonsCollector(private val syntax: Syntax<LabourPublishState, LabourPublishEffect>) :
    FlowCollector<List<LabourEnum>> {

    /**
     * Runs per emitted list; an empty list is still posted as is.
     */
    override suspend fun emit(value: List<LabourEnum>) {
        syntax.postSideEffect(LabourPublishEffect.HiddenLoading())
        // 加载离场原因
        syntax.postSideEffect(LabourPublishEffect.LoadQuitReasonEffect(value))
    }
}
