/*
 * Holds pending requests from the webview process keyed by request ID, each with a callback name
 * and callback, and answers each one at most once. deliverResult removes the entry, then invokes
 * its callback; cancel delivers an empty string; sendFaceResult serializes a face result to JSON
 * first.
 */
package webview.callback

import cn.obbenix.facelib_services.FaceCollectResult
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface

import json.JsonHolder

import java.util.concurrent.ConcurrentHashMap

object WebviewCallbackRegistry {

    val pendingRequests = ConcurrentHashMap<String, PendingRequest>()

    fun register(requestId: String, callbackName: String, callback: ICallbackFromMainprocessToWebviewProcessInterface?) {
        pendingRequests[requestId] = PendingRequest(callbackName, callback)
    }

    fun cancel(requestId: String) {
        deliverResult(requestId, "")
    }

    fun deliverResult(requestId: String, response: String) {
        // Unknown or already answered IDs are ignored; the atomic remove keeps delivery to at most
        // once even under concurrent calls.
        val callbackInfo = pendingRequests.remove(requestId) ?: return
        // Any exception thrown by the callback is swallowed.
        runCatching {
            callbackInfo.getCallback()?.onResult(callbackInfo.getCallbackName(), response)
        }
    }

    fun sendFaceResult(requestId: String, result: FaceCollectResult) {
        // The last field is cleared before the result is serialized
        val json = JsonHolder.moshi.adapter(FaceCollectResult::class.java).lenient()
            .toJson(result.copy(result.component1(), result.component2(), result.component3(), null))
        deliverResult(requestId, json)
    }

    data class PendingRequest(
        private val callbackName: String,
        private val callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        fun getCallback() = callback
        fun getCallbackName() = callbackName
    }
}
