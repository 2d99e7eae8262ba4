/*
 * Handles a failed submission by hiding the loading indicator and then showing the message of
 * ErrorResponse errors.
 */
package cn.obbenix.book_keeping.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import contract.TallyEditEffect
import contract.TallyEditState
import org.orbitmvi.orbit.syntax.Syntax

class SubmitErrorHandler(private val intent: Syntax<TallyEditState, TallyEditEffect>) {

    suspend operator fun invoke(error: Throwable) {
        intent.postSideEffect(TallyEditEffect.HideLoading())
        // Other error types only hide loading, and a null message is shown as an empty string.
        if (error is ErrorResponse) {
            intent.postSideEffect(TallyEditEffect.ShowError(error.message.orEmpty()))
        }
    }
}
