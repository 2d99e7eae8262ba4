/*
 * Closed set of one-off UI events: a toast message or a share success.
 */
package app.ui.state

sealed class UiEvent {
    data class Toast(val message: String) : UiEvent()
    data class ShareSuccess(val data: Any) : UiEvent()
}
