/*
 * Feeds a flow of home data into the Orbit container: each emitted value replaces the state's
 * homeData through reduce, and other fields are left unchanged.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.WorkbenchHomeData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

/**
 * 以 FlowCollector 实现把首页数据写回 Reducer 状态
 */
internal class HomeDataCollector(
    private val syntaxContext: Syntax<WorkbenchState, ProcessState>
) : FlowCollector<WorkbenchHomeData> {
    override suspend fun emit(value: WorkbenchHomeData) {
        emitHomeData(value)
    }

    private suspend fun emitHomeData(data: WorkbenchHomeData) {
        // Later emissions overwrite earlier ones with no merging.
        syntaxContext.reduce {
            state.copy(homeData = data)
        }
    }
}
