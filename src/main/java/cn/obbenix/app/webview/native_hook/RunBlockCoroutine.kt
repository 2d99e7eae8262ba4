/*
 * Runs the given suspend block and returns its result unchanged.
 */
package cn.obbenix.app.webview.native_hook

internal class RunBlockCoroutine(
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(): Any? = block()
}
