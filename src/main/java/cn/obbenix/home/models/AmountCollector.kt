/*
 * Adapts a flow of nullable amounts into Orbit side effects: each emitted value, null included, is
 * posted as an AmountLoaded effect through the held Syntax context.
 */
package cn.obbenix.home.models

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import mvi.HomeSideEffect
import mvi.HomeState
import org.orbitmvi.orbit.syntax.Syntax

internal class AmountCollector(
    private val context: Syntax<HomeState, HomeSideEffect>
) : FlowCollector<BigDecimal?> {

    suspend fun handleAmount(amount: BigDecimal?) {
        context.postSideEffect(HomeSideEffect.AmountLoaded(amount))
    }

    override suspend fun emit(value: BigDecimal?) {
        handleAmount(value)
    }
}
