/*
 * Passes the argument map to the model's processArgs and returns its result; scope goes unused.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope

internal class InvokeModelWithArgs(
    private val model: AxzNativeModel,
    private val args: Map<String, Any>
) {
    suspend operator fun invoke(scope: CoroutineScope) = model.processArgs(args)
}
