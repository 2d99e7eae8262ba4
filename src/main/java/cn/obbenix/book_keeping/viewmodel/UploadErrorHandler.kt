/*
 * Reports a failed image upload on the held Orbit intent as a toast, then a ShowError effect with
 * the throwable's message.
 */
package cn.obbenix.book_keeping.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import contract.TallyEditEffect
import contract.TallyEditState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Reports a failed image upload.
 */
internal class UploadErrorHandler(private val intent: Syntax<TallyEditState, TallyEditEffect>) {
    suspend operator fun invoke(collector: FlowCollector<List<String>>, th: Throwable) {
        intent.postSideEffect(TallyEditEffect.Toast())
        // A null message becomes an empty string.
        intent.postSideEffect(TallyEditEffect.ShowError(th.message.orEmpty()))
    }
}
