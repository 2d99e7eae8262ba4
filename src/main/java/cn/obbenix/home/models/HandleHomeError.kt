/*
 * Turns any home-list error into ListLoaded(null), ignoring both the collector and the throwable,
 * so a failure looks like a null list.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.HomeDataBean
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

internal class HandleHomeError(
    private val context: Syntax<HomeState, HomeSideEffect>
) {
    suspend operator fun invoke(collector: FlowCollector<List<HomeDataBean>?>, error: Throwable) {
        context.postSideEffect(HomeSideEffect.ListLoaded(null))
    }
}
