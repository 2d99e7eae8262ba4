package cn.obbenix.home.models

import app.effect.BoardState
import app.effect.UiEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SubmitDataCollector<T>(private val intent: Syntax<BoardState, UiEffect>) :
      FlowCollector<T?> {
    // Hides the loading indicator, then reports whether the submit result was true.
    override suspend fun emit(value: T?) {
        intent.postSideEffect(UiEffect.HiddenLoading())
        // Only a Boolean true counts as success; null or any other value reports failure.
        intent.postSideEffect(UiEffect.SubmitSuccess(value == true))
    }
}
