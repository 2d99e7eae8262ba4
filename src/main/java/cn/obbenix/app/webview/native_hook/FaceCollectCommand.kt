/*
 * Asks the main process, through the command dispatcher, to run face collection, sending the
 * request id, callback name and liveness flags as a JSON map. It then decodes the reply into a
 * FaceCollectResult and hands it to the model with the reply's callback name, falling back to the
 * callback name it sent; with no usable reply, that callback gets an empty payload.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import cn.obbenix.app.webview.process.WebViewProcessCommandDispatcher
import cn.obbenix.facelib_services.FaceCollectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FaceCollectCommand(
    private val callbackName: String,
    private val model: AxzNativeModel,
    private val requestId: String,
    private val openActionLive: Boolean,
    private val openColorLive: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from serializing or dispatching becomes null, which ends in the
        // empty-payload branch below.
        val response = runCatching {
            WebViewProcessCommandDispatcher.getInstance().executeCommand(
                "faceCollectInMainProcess",
                JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(
                    mapOf(
                        "requestId" to requestId,
                        "callbackName" to callbackName,
                        "openActionLive" to openActionLive,
                        "openColorLive" to openColorLive
                    )
                )
            )
        }.getOrNull()
        val responseCallback = response?.first ?: callbackName
        // An empty reply string counts as no reply, so parsing is skipped.
        val responseJson = response?.second?.takeIf { it.isNotEmpty() }
        val result = responseJson?.let {
            JsonHolder.moshi.adapter(FaceCollectResult::class.java).lenient().fromJson(it)
        }
        if (result != null) {
            model.faceCollectResultHandler(result, responseCallback)
            return
        }
        // No usable result: answer the callback with an empty payload on the main thread.
        withContext(Dispatchers.Main) {
            model.hookCallback()?.handlerResult(responseCallback, "")
        }
    }
}
