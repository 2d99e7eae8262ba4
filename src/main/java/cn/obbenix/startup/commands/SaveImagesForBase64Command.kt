/*
 * Turns Base64 data-URL strings sent by the web page into bitmaps and saves each one to the
 * gallery through the top activity. It then reports "true" or "false" to the callback under a key
 * built from the command name and method_id.
 */
package cn.obbenix.startup.commands

import android.graphics.Bitmap
import android.util.Base64
import app.activity.ActivityStack
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.util3.ImageSaver
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import webview.bridge.JsBridgeHandler

@NBSInstrumented
class SaveImagesForBase64Command : JsBridgeHandler {
    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        parameters?.let {
            // The key joins name() and method_id, for example "saveImagesForBase64_7"; a missing
            // or non-string method_id gives "saveImagesForBase64_null".
            val callbackName = "${name()}_${parameters["method_id"] as? String}"
            val bitmaps = mutableListOf<Bitmap>()
            // Expects "datas" to hold a list of strings, one encoded image each.
            val base64Datas = parameters["datas"] as List<String>
            base64Datas.forEach {
                val bitmap = decodeBase64Bitmap(it)
                // Strings that fail to decode are skipped, so one bad entry does not stop the rest
                // from being saved.
                bitmap?.let { bitmaps.add(it) }
            }
            // The result depends only on at least one string decoding, not on whether a top
            // activity was there to save it.
            if (bitmaps.isNotEmpty()) {
                bitmaps.forEach { bitmap ->
                    ActivityStack.getInstance().topActivity?.let { ImageSaver.saveBitmapToGallery(bitmap, it) }
                }
                showAppToast("保存成功")
                callback?.onResult(callbackName, "true")
            } else {
                callback?.onResult(callbackName, "false")
            }
        }
    }

    fun decodeBase64Bitmap(base64: String): Bitmap? {
        try {
            // Keeps the text after the first comma, as in "data:image/png;base64,<payload>"; input
            // with no comma throws here and ends as null.
            val pureBase64Encoded = base64.split(",")[1]
            val decodedBytes = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
            return NBSBitmapFactoryInstrumentation.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
        }
        return null
    }

    override fun name(): String {
        return "saveImagesForBase64"
    }

}
