/*
 * Stores the arguments for one loading action and replays them later through
 * AxzNativeModel.runLoadingActionAlt.
 */
package cn.obbenix.app.webview.native_hook

import kotlinx.coroutines.CoroutineScope

internal class DeferredMethodInvoker(
    private val model: AxzNativeModel,
    private val type: String,
    private val methodName: String,
    private val methodId: String,
    private val openActionLive: Boolean,
    private val openColorLive: Boolean,
) {
    /**
     * The method is resolved only when invoked, not at construction, and scope is unused.
     */
    operator fun invoke(scope: CoroutineScope) {
        AxzNativeModel.runLoadingActionAlt(
            model,
            type,
            model.resolveMethod(methodName, methodId),
            openActionLive,
            openColorLive,
        )
    }
}
