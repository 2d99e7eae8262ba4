/*
 * Uploads a collected crop image and answers the page callback. Loading is shown on Main, the
 * upload runs on IO, then loading is hidden; the page gets the URL, or an empty string on any
 * failure.
 */
package cn.obbenix.app.webview.native_hook

import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.LoadingState
import cn.obbenix.facelib_services.FaceCollectResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AxzNativeModel.faceCollectResultHandler(
    result: FaceCollectResult,
    callbackName: String,
) {
    val localPath = result.cropPath
    if (localPath.isNullOrEmpty()) {
        showAppToast("图像地址获取失败")
        hookCallback()?.handlerResult(callbackName, "")
        return
    }

    // Mode 1 uploads under "face"; every other mode goes under "idcard".
    val subDir = if (result.mode == 1) "face" else "idcard"
    val activity = currentContext() as? LoadingState

    withContext(Dispatchers.Main) {
        activity?.showLoading()
    }

    tingYunInitService()?.debugLog("faceAuth", "人脸上传oss")

    val url = withContext(Dispatchers.IO) {
        try {
            ossEngineService()?.uploadImage(localPath, subDir)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    withContext(Dispatchers.Main) {
        activity?.hideLoading()
    }

    tingYunInitService()?.debugLog("faceAuth", "人脸采集结果回执h5")

    if (url == null) {
        showAppToast("上传失败")
        hookCallback()?.handlerResult(callbackName, "")
        return
    }

    // mode is sent as a string, e.g. 1 becomes "1".
    hookCallback()?.handlerResult(callbackName, mapOf("url" to url, "mode" to result.mode.toString()))
}
