/*
 * Shows a toast saying the app named by appName is not installed.
 */
package cn.obbenix.app.webview.native_hook

import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

internal class AppNotInstalledToast(
    private val appName: String,
) {
    suspend operator fun invoke() {
        showAppToast("你还未安装$appName")
    }
}
