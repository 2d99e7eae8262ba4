/*
 * Resumes a waiting coroutine with a JSON object holding only the error code; for example, code 3
 * becomes {"errorCode":3} as a single-key map.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class ErrorCodeJsonCallback(
    private val callback: CancellableContinuation<String>
) : (Int) -> Unit{
    override fun invoke(errorCode: Int) {
        val mapOf = mapOf(
            "errorCode" to errorCode
        )
        // The continuation can be resumed only once, so each instance must be invoked at most one
        // time.
        callback.resume(
            JsonHolder.moshi
                .adapter(Map::class.java).lenient()
                .toJson(mapOf)
        )
    }
}
