/*
 * Sealed page states; unlike PageEvent, ShowLoading's message defaults to empty rather than null.
 */
package app.resume.state

sealed class PageState {

    data class Toast(val message: String, val type: Int) : PageState()

    data class HiddenLoading(
        val status: Int = 0
    ) : PageState()

    data class ShowLoading(
        val message: String = ""
    ) : PageState()
}
