/*
 * Handles a finished crop upload. A non-null result is stored in liveDataKey, loadingLiveData is
 * set to true, onSuccess runs, and then applySuccess is called. A null result goes to applyError.
 */
package cn.obbenix.app.login.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.common_services.pojo.FileUploadResp

internal fun AuthViewModel.onCropUploadSuccess(
    result: FileUploadResp?,
    liveDataKey: MutableLiveData<FileUploadResp>?,
    onSuccess: () -> Unit
) {
    result?.let {
        liveDataKey?.value = it
        loadingLiveData.value = true
        onSuccess.invoke()
        applySuccess()
    } ?: applyError()
}
