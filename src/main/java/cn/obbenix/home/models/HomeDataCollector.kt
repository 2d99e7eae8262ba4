/*
 * Posts every emitted home list, null included, to the Orbit context as a ListLoaded side effect.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.HomeDataBean
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

internal class HomeDataCollector(
    private val context: Syntax<HomeState, HomeSideEffect>
) : FlowCollector<List<HomeDataBean>?> {

    suspend fun handleData(list: List<HomeDataBean>?) {
        context.postSideEffect(HomeSideEffect.ListLoaded(list))
    }

    /**
     * emit only delegates to handleData, so direct calls and flow collection take the same path.
     */
    override suspend fun emit(value: List<HomeDataBean>?) {
        handleData(value)
    }
}
