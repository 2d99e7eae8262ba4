/*
 * Takes the image path returned by a face or ID-card capture screen, uploads it on the IO
 * dispatcher, and reports the uploaded address or an empty string to the web page callback. A
 * loading indicator is shown on the main thread before the upload and hidden afterwards, whatever
 * the result.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Intent
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ui2.LoadingState
import cn.obbenix.services.ClientContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun faceAuthCoroutine(model: AxzNativeModel, data: Intent) {
    val callBackName = model.callbackNames()[299]

    val isPann = ClientContext.instance.isKioskClient()
    // Kiosk clients supply the path under "faceFile" and all other clients under "cropPath".
    val cropPath = if (isPann) {
        data.getStringExtra("faceFile")
    } else {
        data.getStringExtra("cropPath")
    }
    if (cropPath == null) {
        showAppToast("图像地址获取失败")
        model.hookCallback()?.handlerResult(callBackName, "")
        return
    }

    val mode = data.getIntExtra("mode", 0)
    // Mode 1 selects "face"; any other value, including the default 0 when the extra is absent,
    // selects "idcard" as the upload path identifier.
    val type = if (mode == 1) {
        "face"
    } else {
        "idcard"
    }

    // 启动loading显示
    val loadingState = model.currentActivity() as? LoadingState

    withContext(Dispatchers.Main) {
        loadingState?.showLoading()
    }

    model.tingYunInitService()?.debugLog("faceAuth", "人脸上传oss") // 开始上传
    val result = withContext(Dispatchers.IO) {
        uploadImageCoroutine(model, cropPath, type)
    }
    withContext(Dispatchers.Main) {
        loadingState?.hideLoading()
    }
    model.tingYunInitService()?.debugLog("faceAuth", "人脸采集结果回执h5") // 回执h5
    // A null result covers both a caught upload exception and a missing upload service.
    if (result == null) {
        showAppToast("上传失败")
        model.hookCallback()?.handlerResult(callBackName, "")
        return
    } else {
        val imap = mapOf(
            "url" to result,
            "mode" to mode.toString(),
        )
        model.hookCallback()?.handlerResult(callBackName, imap)
    }
}
