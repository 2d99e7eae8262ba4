package cn.obbenix.app.webview.native_hook

import ext.showToast

internal class AppNotInstalledToast(
    private val appName: String,
) {
    /**
     * The app name is inserted as-is into the toast text.
     */
    suspend operator fun invoke() {
        showToast("你还未安装$appName")
    }
}
