/*
 * Sealed set of one-off page signals that show or hide loading or show a toast.
 */
package app.login.state

sealed class PageEvent {
    data class HiddenLoading(val status: Int = 0): PageEvent()
    data class Toast(val message: String): PageEvent()
    data class ShowLoading(val message: String? = null): PageEvent()
}
