/*
 * Uploads a captured face or ID-card crop and reports the result to the web callback registered
 * for the request code. It shows a loading state on the main thread around the upload, which runs
 * on IO.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Intent
import app.ui2.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceAuthResultLambda(
    private val model: AxzNativeModel,
    private val requestCode: Int,
    private val data: Intent
) {

    suspend operator fun invoke() {
        val callbackNames = model.callbackNames()
        val callbackName = callbackNames[requestCode]
        val path: String? = data.getStringExtra("cropPath")
        if (path == null) {
            model.hookCallback()?.handlerResult(callbackName, "")
        } else {
            val mode = data.getIntExtra("mode", 0)
            // Mode 1 means face. Any other value, including the default 0 when the extra is
            // missing, uploads as idcard.
            val type = if (mode == 1) "face" else "idcard"
            val context = model.currentActivity()
            withContext(Dispatchers.Main) {
                // No loading is shown if the current activity is not a LoadingState.
                FinishActivityLambda(context as? LoadingState).invoke()
            }

            model.tingYunInitService()?.debugLog("faceAuth", "人脸上传oss")
            val ossUrl = withContext(Dispatchers.IO) {
                UploadImageLambda(model, path, type).invoke()
            }

            withContext(Dispatchers.Main) {
                ReleaseActivityLambda(context as? LoadingState).invoke()
            }

            model.tingYunInitService()?.debugLog("faceAuth", "人脸采集结果回执h5")
            // Null covers both an absent upload service and a caught upload exception; in either
            // case the page gets an empty string.
            if (ossUrl == null) {
                model.hookCallback()?.handlerResult(callbackName, "")
            } else {
                val result = mapOf("url" to ossUrl, "mode" to mode.toString())
                model.hookCallback()?.handlerResult(callbackName, result)
            }
        }
    }

}
