/*
 * Sealed one-off events for a list screen: end of load-more with a success flag, loading and
 * toast.
 */
package app.bookkeeping.ui

sealed class ListUiEvent {
    data class FinishLoadMore(val success: Boolean = true) : ListUiEvent()

    data class ShowLoading(val message: String? = null) : ListUiEvent()
    data class Toast(val message: String) : ListUiEvent()

    data class HiddenLoading(val status: Int = 0) : ListUiEvent()
}
