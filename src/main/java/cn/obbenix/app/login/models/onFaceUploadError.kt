/*
 * Handles a failed face upload by passing the throwable's message to applyError.
 */
package cn.obbenix.app.login.models

internal fun AuthViewModel.onFaceUploadError(th: Throwable) {
    applyError(th.message)
}
