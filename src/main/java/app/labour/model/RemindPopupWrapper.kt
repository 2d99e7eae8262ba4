/*
 * Wraps the list of reminder popups; the list may be null.
 */
package app.labour.model

data class RemindPopupWrapper(
    val popList: List<RemindPopupData>? = null
)
