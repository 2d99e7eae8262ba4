/*
 * Reports whether packageName is installed, answering false when the model has no current context
 * to check with.
 */
package cn.obbenix.app.webview.native_hook

import app.util.AppLauncher

internal class PackageInstalledCheck(
    private val model: AxzNativeModel,
    private val packageName: String,
) {
    suspend operator fun invoke(): Boolean {
        val context = model.currentContext() ?: return false
        return AppLauncher.isPackageInstalled(context, packageName)
    }
}
