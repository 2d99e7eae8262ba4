/*
 * Writes each emitted grouped MicoApp list into the Orbit state's micoApps through reduce,
 * replacing the previous value and leaving other fields untouched.
 */
package cn.obbenix.team.v3.ui.viewmodel

import cn.obbenix.team.v3.pojo.MicoApp
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax
import team.state.ProcessState
import team.state.WorkbenchState

/**
 * 以 FlowCollector 实现把 MiCo 应用列表写回 Reducer 状态
 */
internal class MicoAppsCollector(
    private val syntaxContext: Syntax<WorkbenchState, ProcessState>
) : FlowCollector<List<List<MicoApp>>> {
    /**
     * The value is a list of lists, and its grouping is stored exactly as received.
     */
    override suspend fun emit(value: List<List<MicoApp>>) {
        emitMicoApps(value)
    }

    private suspend fun emitMicoApps(list: List<List<MicoApp>>) {
        syntaxContext.reduce {
            state.copy(micoApps = list)
        }
    }
}
