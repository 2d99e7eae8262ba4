/*
 * Starts a mini program payment from the current activity and returns that activity. When there is
 * no activity, it returns null without paying.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Call mini program pay service.
 */
private class MiniProgramPayTask(
    private val model: AxzNativeModel,
    private val userName: String,
    private val path : String
): suspend (CoroutineScope) -> Context? {
    override suspend fun invoke(scope: CoroutineScope): Context? {
        val activity = model.currentActivity() ?: return null
        // If the pay service is absent, no payment starts but the activity is still returned.
        model.payService()?.toMiniProgramPay(userName, path, activity)
        return activity
    }
}
