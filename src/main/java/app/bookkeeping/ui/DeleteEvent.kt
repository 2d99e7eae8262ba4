/*
 * Sealed one-off UI events for deleting: show or hide loading, a toast message, and success.
 */
package app.bookkeeping.ui

sealed class DeleteEvent {
    data class ShowLoading(val message: String? = null) : DeleteEvent()
    data class Toast(val message: String) : DeleteEvent()

    data class HiddenLoading(val status: Int = 0) : DeleteEvent()

    data class DeleteDataSuccess(val success: Boolean = true) : DeleteEvent()
}
