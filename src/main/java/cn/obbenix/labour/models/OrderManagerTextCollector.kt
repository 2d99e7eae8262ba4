/*
 * Posts two side effects per emitted string, in this order: HiddenLoadingObject first, then
 * BossPhoneEffect carrying the string, which may be null.
 */
package cn.obbenix.labour.models

import app.labour.state.BossEffect
import app.labour.state.DetailState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class OrderManagerTextCollector(
    private val syntax: Syntax<DetailState, BossEffect>
): FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        processText(value)
    }

    suspend fun processText(s: String?) {
        syntax.postSideEffect(BossEffect.HiddenLoadingObject)
        syntax.postSideEffect(BossEffect.BossPhoneEffect(s))
    }
}
