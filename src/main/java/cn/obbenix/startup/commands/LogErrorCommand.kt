/*
 * Bridge handler loge that writes the parameters, serialized to JSON, to the error log under the
 * tag NativeModule. It only logs when the app is debuggable.
 */
package cn.obbenix.startup.commands

import android.content.pm.ApplicationInfo
import android.util.Log
import webview.bridge.JsBridgeHandler
import cn.obbenix.base.BaseApp
import cn.obbenix.services.ICallbackFromMainprocessToWebviewProcessInterface
import json.adapterJson

class LogErrorCommand: JsBridgeHandler {
    override fun name() = "loge"

    override fun execute(
        parameters: Map<String, Any?>?,
        callback: ICallbackFromMainprocessToWebviewProcessInterface?
    ) {
        if (parameters == null) return
        // FLAG_DEBUGGABLE comes from the application info, so builds without it log nothing.
        if (BaseApp.getInstance().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Log.e("NativeModule", parameters adapterJson Map::class.java)
        }
    }
}
