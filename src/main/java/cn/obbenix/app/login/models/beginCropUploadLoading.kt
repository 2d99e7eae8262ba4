/*
 * Enters the loading state for a crop upload via applyLoading.
 */
package cn.obbenix.app.login.models

internal fun AuthViewModel.beginCropUploadLoading() {
    applyLoading()
}
