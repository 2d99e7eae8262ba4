/*
 * Sends the "nimOperation" command with the JSON body {"event":"LoginInAgain"} through the web
 * view process dispatcher.
 */
package cn.obbenix.app.webview.native_hook

import cn.obbenix.app.webview.process.WebViewProcessCommandDispatcher
import json.JsonHolder

/**
 * 发送 LoginInAgain 事件
 */
internal class LoginInAgainCoroutine {

    suspend fun run() {
        WebViewProcessCommandDispatcher.getInstance().executeCommand(
            "nimOperation",
            JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(mapOf("event" to "LoginInAgain"))
        )
    }

}
