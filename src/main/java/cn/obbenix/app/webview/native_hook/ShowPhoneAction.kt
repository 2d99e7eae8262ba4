/*
 * Dials the stored phone number from the model's current context, and does nothing when that
 * context is null.
 */
package cn.obbenix.app.webview.native_hook

import app.ext.dialPhone
import kotlinx.coroutines.CoroutineScope

private class ShowPhoneAction(
    private val model: AxzNativeModel,
    private val phone: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.currentContext()?.dialPhone(phone)
    }
}
