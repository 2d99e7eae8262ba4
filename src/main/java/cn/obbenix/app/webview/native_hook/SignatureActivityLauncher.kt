/*
 * Opens the signature screen for a result from the current activity. Before starting, it stores
 * the web callback name in the model's map under request code 4185. A result arriving with that
 * code can then be matched to the callback.
 */
package cn.obbenix.app.webview.native_hook

import androidx.appcompat.app.AppCompatActivity
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope

/**
 * The same value keys the callback-name map and the startActivityForResult call, so both must stay
 * in step.
 */
private const val REQUEST_CODE_SIGNATURE = 4185

private class SignatureActivityLauncher(
    private val model: AxzNativeModel,
    private val methodName: String,
    private val methodId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requires the current activity to be an AppCompatActivity, because the cast throws
        // otherwise.
        val activity = model.currentActivity() as AppCompatActivity
        model.callbackNames()[REQUEST_CODE_SIGNATURE] = model.buildCallbackName(methodName, methodId)
        val route = TheRouter.build("/setting/SignatureActivity")
            .withInt("requestCode", REQUEST_CODE_SIGNATURE)
            .createIntent(activity)
        route.putExtra(
            "fromPage",
            "webview"
        )
        activity.startActivityForResult(route, REQUEST_CODE_SIGNATURE)
    }
}
