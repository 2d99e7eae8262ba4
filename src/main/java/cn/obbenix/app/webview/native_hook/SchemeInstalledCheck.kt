/*
 * Reports whether an app handling the given scheme is installed, checked through the current
 * activity. Returns false when no activity is available.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope
import app.util.AppLauncher

/**
 * Check if app installed by scheme.
 */
private class SchemeInstalledCheck(
    private val model: AxzNativeModel,
    private val scheme: String
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val activity = model.currentActivity() ?: return false
        return AppLauncher.isAppInstalledByScheme(activity, scheme)
    }
}
