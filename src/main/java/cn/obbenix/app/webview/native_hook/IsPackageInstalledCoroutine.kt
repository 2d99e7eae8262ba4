/*
 * Reports whether a package is installed; a null current context gives false, because the null
 * result is compared with true.
 */
package cn.obbenix.app.webview.native_hook

import app.util.AppLauncher

internal class IsPackageInstalledCoroutine(
    private val model: AxzNativeModel,
    private val packageName: String,
) {
    suspend operator fun invoke(): Boolean =
        model.currentContext()?.let { context -> AppLauncher.isPackageInstalled(context, packageName) } == true
}
