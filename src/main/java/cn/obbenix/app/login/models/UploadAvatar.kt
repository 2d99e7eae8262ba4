/*
 * Uploads a local image file as an avatar through the model's commService, then on the main thread
 * stores the returned file key, calls onSuccess and sets the model's success state, or sets its
 * error state on a null result or an exception.
 */
package cn.obbenix.app.login.models

import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.uploadAvatar(model: AuthViewModel,
                                                 isFirst: Boolean,
                                                 path: String,
                                                 uploadKeyLiveData: MutableLiveData<String>?,
                                                 onSuccess: () -> Unit) {
    //region  图片上传
    runCatching {
        // Only a call with isFirst true shows loading, and it does so on the main thread.
        if (isFirst) {
            withContext(Dispatchers.Main) { model.applyLoading() }
        }

        // a missing service yields a successful null result, reported as an error below
        model.commService?.let {
            val uploadFile = File(path)
            it.uploadFileToOBS("avatar", "avatar", uploadFile)
        }
    }.onSuccess { resp ->
        withContext(Dispatchers.Main) {
            // A null response skips the key update and the callback.
            resp?.let {
                uploadKeyLiveData?.value = it.fileKey
                onSuccess()
                model.applySuccess()
            } ?: model.applyError()
        }
    }.onFailure {
        it.printStackTrace()
        // Any exception thrown by applyLoading or the upload ends here.
        withContext(Dispatchers.Main) { model.applyError() }
    }
    //endregion
}
