/*
 * Collects a submission result and, for each emitted value, posts HideLoading and then
 * SubmitSuccess, ignoring the value itself.
 */
package cn.obbenix.book_keeping.viewmodel

import contract.TallyEditEffect
import contract.TallyEditState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class SubmitResultReducer<T>(private val intent: Syntax<TallyEditState, TallyEditEffect>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        intent.postSideEffect(TallyEditEffect.HideLoading())
        intent.postSideEffect(TallyEditEffect.SubmitSuccess)
    }
}
