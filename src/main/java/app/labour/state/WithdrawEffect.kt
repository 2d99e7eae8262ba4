/*
 * One-shot withdraw events: a toast, showing and hiding loading, submit success, and pre-withdraw
 * data.
 */
package app.labour.state

import app.labour.model.PreWithdrawData

sealed class WithdrawEffect {
    data class Toast(val msg: String?) : WithdrawEffect()
    data class ShowLoading(val success: Boolean = true) : WithdrawEffect()
    data class HiddenLoading(val success: Boolean = true) : WithdrawEffect()
    data class SubmitSuccess(val success: Boolean = true) : WithdrawEffect()

    /**
     * data is nullable and has no default, so callers must pass it, even when it is null.
     */
    data class PreWithdrawEffect(
        val data: PreWithdrawData?,
    ) : WithdrawEffect()
}
