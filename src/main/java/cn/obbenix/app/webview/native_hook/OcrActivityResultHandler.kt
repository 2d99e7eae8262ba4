/*
 * Handles the result of a crop activity by uploading the cropped image on the IO dispatcher and
 * then running bank-card OCR on the uploaded path. The OCR map is sent as lenient JSON to the hook
 * callback under the callback id stored for the request code. Failures send an empty string
 * instead. Loading indicators are touched only on the main dispatcher.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Intent
import json.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui2.LoadingState

internal class OcrActivityResultHandler(
    private val model: AxzNativeModel,
    private val requestCode: Int,
    private val data: Intent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This may be null when no callback was stored for this request code, and it is passed on
        // as is.
        val callbackId = model.pendingPaths()[requestCode]
        val imagePath = data.getStringExtra("cropPath")
        // A missing or empty cropPath ends the flow at once with an empty reply and leaves loading
        // untouched.
        if (imagePath.isNullOrEmpty()) {
            model.hookCallback()?.handlerResult(callbackId, "")
            return
        }
        // A mode of 1 selects face, while any other value or a missing extra (default 0) selects
        // idcard for the upload.
        val type =
            if (data.getIntExtra("mode", 0) == 1) {
                "face"
            } else {
                "idcard"
            }
        // This is null when the context is not a LoadingState, and every loading call below is
        // then skipped.
        val ocrActivity: LoadingState? = model.activityContext() as? LoadingState
        withContext(Dispatchers.Main) {
            if (ocrActivity != null) {
                ocrActivity.dismissLoading()
            }
        }
        val uploadedPath =
            withContext(Dispatchers.IO) {
                try {
                    // A missing upload service yields null, which is then handled like a failed
                    // upload.
                    val ossService = AxzNativeModel.ossEngineService(model) ?: return@withContext null
                    ossService.uploadImage(
                        imagePath,
                        type,
                        { ignoreProgress(it) },
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        if (uploadedPath.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                if (ocrActivity != null) {
                    ocrActivity.hideLoading()
                }
            }
            model.hookCallback()?.handlerResult(callbackId, "")
            return
        }

        // runCatching turns an OCR exception into a failure, while a missing OCR service succeeds
        // with null.
        val result =
            runCatching {
                val ocrService = AxzNativeModel.ocrRepositoryService(model)
                if (ocrService == null) {
                    null
                } else {
                    ocrService.ocrBankCard(uploadedPath)
                }
            }
        if (result.isSuccess) {
            val info = result.getOrNull()
            withContext(Dispatchers.Main) {
                if (ocrActivity != null) {
                    ocrActivity.hideLoading()
                }
            }
            // A null OCR result becomes an empty string, so the web side sees the same reply as on
            // failure.
            val mapResult =
                info?.let {
                    JsonHolder.moshi
                        .adapter(Map::class.java)
                        .lenient()
                        .toJson(it)
                } ?: ""
            model.hookCallback()?.handlerResult(callbackId, mapResult)
            return
        }
        // This is reached only when OCR threw, so loading is hidden and an empty reply is sent.
        withContext(Dispatchers.Main) {
            if (ocrActivity != null) {
                ocrActivity.hideLoading()
            }
        }
        model.hookCallback()?.handlerResult(callbackId, "")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreProgress(progress: Int?) {
    }
}
