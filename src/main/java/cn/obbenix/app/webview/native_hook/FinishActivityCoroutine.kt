/*
 * Finishes the model's current context, but only when it is an Activity; otherwise nothing
 * happens.
 */
package cn.obbenix.app.webview.native_hook

import android.app.Activity

internal class FinishActivityCoroutine(
    private val model: AxzNativeModel,
) {
    suspend operator fun invoke() {
        (model.currentContext() as? Activity)?.finish()
    }
}
