/*
 * Sealed loading states: show, hide, or a save success whose path may be null.
 */
package app.camera2

sealed class LoadingState {
    data object ShowLoading : LoadingState()
    data class SaveSuccess(val path: String?) : LoadingState()
    data object HiddenLoading : LoadingState()
}
