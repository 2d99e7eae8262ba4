/*
 * Sends a nimOperation command to the WebView process dispatcher, carrying the map with event
 * LoginInAgain serialized to JSON by a lenient Moshi adapter.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import cn.obbenix.app.webview.process.WebViewProcessCommandDispatcher

internal class LoginInAgainEventCoroutine {
    suspend operator fun invoke() {
        WebViewProcessCommandDispatcher.getInstance().executeCommand(
            "nimOperation",
            JsonHolder.moshi.adapter(Map::class.java).lenient().toJson(
                mapOf("event" to "LoginInAgain")
            ),
        )
    }
}
