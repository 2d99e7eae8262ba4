/*
 * Treats the permission outcome as a failure whatever the granted flag says. The model handles the
 * listed permissions with the given flag, then the waiting coroutine is resumed with false.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Context
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class PermissionDeniedCallback(
    private val model: AxzNativeModel,
    private val context: Context,
    private val flag: Boolean,
    private val callback: CancellableContinuation<Boolean>
): (Boolean, List<String>) -> Unit {

    override fun invoke(granted: Boolean, permissions: List<String>) {
        model.handlePermissionDenied(context,flag, permissions)
        callback.resume(false)
    }
}
