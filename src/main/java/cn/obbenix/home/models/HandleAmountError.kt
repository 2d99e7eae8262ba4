/*
 * Turns any amount-flow error into AmountLoaded(null), ignoring both the collector and the
 * throwable, so a failure looks like a null amount.
 */
package cn.obbenix.home.models

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

internal class HandleAmountError(
    private val context: Syntax<HomeState, HomeSideEffect>
) {
    suspend operator fun invoke(collector: FlowCollector<BigDecimal?>, error: Throwable) {
        context.postSideEffect(HomeSideEffect.AmountLoaded(null))
    }
}
