/*
 * Starts payment for an order number through the model's pay service, using request code 120555.
 * Returns Unit when a service exists and null otherwise.
 */
package cn.obbenix.app.webview.native_hook

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * Call pay service.
 */
private class PayOrderTask(
    private val model: AxzNativeModel,
    private val payOrderNo: String
): suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val payService = model.payService() ?: return null
        // Requires a current activity, because the cast throws if there is none.
        payService.payV2(
            activity = model.currentActivity() as Activity,
            payOrderNo = payOrderNo,
            requestCode = 120555
        )
        return Unit
    }
}
