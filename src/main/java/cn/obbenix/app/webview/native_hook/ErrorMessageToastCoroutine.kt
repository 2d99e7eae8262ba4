/*
 * Shows the "errmsg" entry of a response map as an app toast.
 */
package cn.obbenix.app.webview.native_hook

import app.ext.showAppToast

/**
 * 协程逻辑：弹出错误信息
 */
internal class ErrorMessageToastCoroutine(
    private val sendMarkdownMessage: Map<String, Any?>?
) {
    fun run() {
        // If the map or the key is missing, Kotlin's toString on null makes the toast show the
        // text "null".
        showAppToast(sendMarkdownMessage?.get("errmsg").toString())
    }
}
