package cn.obbenix.book_keeping.viewmodel

import contract.TallyEditEffect
import contract.TallyEditState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

class SubmitResultReducer<T>(private val intent: d_2<TallyEditState, TallyEditEffect>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is ignored, so any emission, even null, counts as success.
        intent.b(TallyEditEffect.HideLoading())
        intent.b(TallyEditEffect.SubmitSuccess)
    }
}
