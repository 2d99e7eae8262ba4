/*
 * Handles the faceCollectInMainProcess bridge call. It reads the request parameters, registers the
 * webview callback under the request id, then starts the face collection proxy activity from the
 * top activity or the application. A missing request id or callback name gets an immediate empty
 * result, and a failed activity start cancels the registration.
 */
package bridge

import app.activity.ActivityStack
import cn.obbenix.base.BaseApp
import cn.obbenix.facelib.proxy.FaceCollectProxyActivity
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import webview.bridge.JsBridgeHandler
import webview.callback.WebviewCallbackRegistry

class FaceCollectInMainProcessHandler : JsBridgeHandler {

	override fun name(): String = "faceCollectInMainProcess"

	override fun execute(
		parameters: Map<String, Any?>?,
		callback: ICallbackFromMainprocessToWebviewProcessInterface?
	) {
		val requestId = parameters?.get("requestId") as? String
		val callbackName = parameters?.get("callbackName") as? String
		// Action liveness defaults to on and color liveness to off when the value is absent or not
		// a Boolean.
		val openActionLive = parameters?.get("openActionLive") as? Boolean ?: true
		val openColorLive = parameters?.get("openColorLive") as? Boolean ?: false

		if (requestId.isNullOrEmpty() || callbackName.isNullOrEmpty()) {
			callback?.onResult(callbackName, "")
			return
		}

		WebviewCallbackRegistry.register(requestId, callbackName, callback)

		val topActivity = (ActivityStack.getInstance().topActivity ?: BaseApp.getApp())

		runCatching {
			topActivity.startActivity(
				FaceCollectProxyActivity.createIntent(
					context = topActivity,
					requestId = requestId,
					openActionLive = openActionLive,
					openColorLive = openColorLive
				)
			)
		}.onFailure {
			WebviewCallbackRegistry.cancel(requestId)
		}
	}
}
