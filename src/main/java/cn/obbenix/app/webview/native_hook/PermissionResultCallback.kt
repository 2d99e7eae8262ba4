/*
 * Resumes a waiting coroutine with a permission result. It gives true when granted. Otherwise the
 * model first handles the denied permissions with the given flag, and the coroutine gets false.
 */
package cn.obbenix.app.webview.native_hook

import android.content.Context
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback result wrapper.
 */
private class PermissionResultCallback(
    private val callback: CancellableContinuation<Boolean>,
    private val model: AxzNativeModel,
    private val context: Context,
    private val flag: Boolean
) : (Boolean, List<String>) -> Unit {
    override fun invoke(granted: Boolean, permissions: List<String>) {
        return if (granted) {
            callback.resume(true)
        } else {
            // Denial handling runs before the resume, so it is done before the suspended caller
            // continues.
            model.handlePermissionDenied(context, flag, permissions)
            callback.resume(false)
        }
    }
}
