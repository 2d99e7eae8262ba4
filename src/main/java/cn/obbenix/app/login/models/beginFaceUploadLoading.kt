/*
 * Enters the loading state for a face upload via applyLoading.
 */
package cn.obbenix.app.login.models

internal fun AuthViewModel.beginFaceUploadLoading() {
    applyLoading()
}
