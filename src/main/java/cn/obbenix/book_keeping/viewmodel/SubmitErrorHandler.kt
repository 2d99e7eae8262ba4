package cn.obbenix.book_keeping.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import contract.TallyEditEffect
import contract.TallyEditState
import org.orbitmvi.orbit.syntax.d_2

class SubmitErrorHandler(private val intent: d_2<TallyEditState, TallyEditEffect>) {

    suspend operator fun invoke(error: Throwable) {
        // Loading is hidden for every error; only ErrorResponse shows a message.
        intent.b(TallyEditEffect.HideLoading())
        if (error is ErrorResponse) {
            // A null message shows as an empty string.
            intent.b(TallyEditEffect.ShowError(error.message.orEmpty()))
        }
    }
}
