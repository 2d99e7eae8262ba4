/*
 * Receives a pair of detail and project list from a flow, writes both into the Orbit state, then
 * calls setLoading on the view model and posts a HiddenLoading effect.
 */
package cn.obbenix.labour.models

import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 把详情和项目列表写入状态, 然后隐藏加载框
 */
class DetailCollector(
    private val syntax: Syntax<LabourPublishState, LabourPublishEffect>,
    private val viewModel: PublishLabourViewModel
) : FlowCollector<Pair<LabourDetailBean?, List<PublishProjectData>?>> {
    override suspend fun emit(value: Pair<LabourDetailBean?, List<PublishProjectData>?>) {
        updateDetail(value)
    }

    suspend fun updateDetail(pair: Pair<LabourDetailBean?, List<PublishProjectData>?>) {
        syntax.reduce {
            reduceDetail(pair, this@reduce)
        }
        viewModel.setLoading()
        syntax.postSideEffect(LabourPublishEffect.HiddenLoading())
    }
    /**
     * Both fields come straight from the pair, so a null detail or list replaces any earlier value
     * with null; isUpdate is always set to true.
     */
    private fun reduceDetail(pair: Pair<LabourDetailBean?, List<PublishProjectData>?>, scope: IntentContext<LabourPublishState>) =
        scope.state.copy(echData = pair.first, projectList = pair.second, isUpdate = true)
}
