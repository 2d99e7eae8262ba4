/*
 * Opens a withdrawal path from the current activity, returning that activity or null when there is
 * none.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.router.AppRouter

/**
 * Withdraw auth task.
 */
private class WithdrawAuthTask(
    private val model: AxzNativeModel,
    private val path: String
): suspend (CoroutineScope) -> Context? {
    override suspend fun invoke(scope: CoroutineScope): Context? {
        val activity = model.currentActivity()
        if (activity == null) {
            return null
        } else {
            val userManagerService = model.userManagerService()
            // Only a needAuth value of exactly 1 shows the authorization dialog. Any other value,
            // or a missing user manager service, navigates straight to the path.
            return if (userManagerService?.needAuth() == 1) {
                // If the labour service is absent, nothing is shown, but the activity is still
                // returned.
                model.labourService()?.showWithdrawAuthDialog(activity, path)
                activity
            } else {
                AppRouter.get().navigateFromContext(activity, path)
                activity
            }
        }
    }
}
