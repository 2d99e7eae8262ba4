/*
 * Collects HomeNewData values and writes each one into the Orbit store's WorkbenchState as
 * homeNewData, replacing the previous value.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.HomeNewData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

class HomeDataReducer(
    private val store: Syntax<WorkbenchState, ProcessState>
) : FlowCollector<HomeNewData> {
    /**
     * copy keeps every other state field and swaps only homeNewData.
     */
    private fun WorkbenchState.reduceHomeData(data: HomeNewData) = copy(homeNewData = data)

    private suspend fun applyHomeData(data: HomeNewData) {
        store.reduce { state.reduceHomeData(data) }
    }
    override suspend fun emit(value: HomeNewData) {
        applyHomeData(value)
    }
}
