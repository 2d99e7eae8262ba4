/*
 * Handles a failed crop upload by calling applyError with no message.
 */
package cn.obbenix.app.login.models

internal fun AuthViewModel.onCropUploadError() {
    applyError()
}
