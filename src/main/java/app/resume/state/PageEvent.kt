/*
 * Sealed page events, so a when over PageEvent can cover every case without an else branch.
 */
package app.resume.state

sealed class PageEvent {
    data class Toast(val message: String) : PageEvent()

    data class GoChoicePage(val identityId: String, val identityName: String) : PageEvent()

    data class ShowLoading(val message: String? = null) : PageEvent()

    data class ShowSaveDialog(val alreadyJoin: Boolean) : PageEvent()

    data class HiddenLoading(val status: Int = 0) : PageEvent()

    /**
     * Nullable but defaulting to 0; only an explicit null yields null.
     */
    data class GoMainPage(val currentItem: Int? = 0) : PageEvent()
}
