/*
 * Stores a face upload result and passes its url to action when present. It calls applySuccess
 * every time, even for a null result.
 */
package cn.obbenix.app.login.models

import cn.obbenix.common_services.pojo.FileUploadResp

internal fun AuthViewModel.onFaceUploadSuccess(
    result: FileUploadResp?,
    action: (url: String) -> Unit
) {
    result?.let {
        faceImageUpload.value = it
        it.url?.let {
            action.invoke(it)
        }
        loadingLiveData.value = true
    }
    applySuccess()
}
