/*
 * Handles any failure of the index statistic flow by posting the statistic effect with its default
 * arguments, whatever the error was.
 */
package cn.obbenix.home.models

import cn.obbenix.home.pojo.HomeIndexStatisticData
import app.effect.HomeEffect
import app.effect.PendingUiState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class HomeIndexStatisticErrorHandler(private val intent: Syntax<PendingUiState, HomeEffect>) {
    suspend operator fun invoke(collector : FlowCollector<HomeIndexStatisticData>, e : Throwable){
        intent.postSideEffect(HomeEffect.HomeIndexStatisticEffect())
    }
}
