/*
 * Turns a loaded application list from a flow into home state. It keeps at most four entries, sets
 * mode to 1 and draws a new random id.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.ApplicationItem
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax
import kotlin.random.Random

class ApplicationListCollector(
    private val context: Syntax<HomeState, HomeSideEffect>) : FlowCollector<List<ApplicationItem>?> {
    override suspend fun emit(value: List<ApplicationItem>?) = onAppsLoaded(value)

    suspend fun onAppsLoaded(list: List<ApplicationItem>?) {
        context.reduce {
            // A null list becomes empty. A list of six apps keeps its first four.
            state.copy(
                id = Random.nextInt(),
                mode = 1,
                apps = list?.take(4) ?: emptyList()
            )
        }
    }

}
