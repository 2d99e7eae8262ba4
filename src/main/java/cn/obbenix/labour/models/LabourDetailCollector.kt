/*
 * Receives each loaded project triple, writes it into the publish state, notifies the view model,
 * then dismisses loading.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourDetailBean
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

internal class LabourDetailCollector(
    private val intent: Syntax<LabourPublishState, LabourPublishEffect>,
    private val viewModel: PublishLabourViewModel
) : FlowCollector<Triple<List<PublishProjectData>, PublishProjectData?, LabourDetailBean?>> {

    companion object {
        /**
         * 根据加载结果生成新的状态
         *
         * @param data 项目列表、选中的项目及其转换后的详情
         * @param scope reduce 的上下文
         */
        internal fun buildReducedState(
            data: Triple<List<PublishProjectData>, PublishProjectData?, LabourDetailBean?>,
            scope: IntentContext<LabourPublishState>
        ) = scope.state.copy(
            echData = data.third,
            projectList = data.first,
            selectProjectData = data.second,
            updateTime = System.currentTimeMillis(),
            isUpdate = true
        )
    }

    /**
     * Called once per value from LabourDetailFlow; each value replaces echData, projectList and
     * selectProjectData wholesale, so a null second or third clears the previous selection or
     * detail.
     */
    override suspend fun emit(value: Triple<List<PublishProjectData>, PublishProjectData?, LabourDetailBean?>) {
        // updateTime gets System.currentTimeMillis() and isUpdate is set true on every emission.
        intent.reduce {
            buildReducedState(value, this)
        }
        // Runs after reduce, so the state already holds the new project list.
        viewModel.onProjectDataLoaded()
        intent.postSideEffect(LabourPublishEffect.HiddenLoading())
    }
}
