/*
 * Forwards every TeamDataBean emitted by a flow to the Orbit container as a RenderCount side
 * effect, leaving state unchanged.
 */
package cn.obbenix.team.v2.viewmodel

import cn.obbenix.team.v2.pojo.TeamDataBean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import app.team.state.TeamWorkerEffect
import app.team.state.WorkerManagerState

// 渲染页面
internal class TeamDataCollector(
    private val context: Syntax<WorkerManagerState, TeamWorkerEffect>,
) : FlowCollector<TeamDataBean> {
    override suspend fun emit(value: TeamDataBean) {
        // 填充数数据
        context.postSideEffect(TeamWorkerEffect.RenderCount(value))
    }
}
