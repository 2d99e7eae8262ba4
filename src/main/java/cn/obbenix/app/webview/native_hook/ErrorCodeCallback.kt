/*
 * Turns a numeric error code into the JSON object {"errorCode": code} and resumes the suspended
 * caller with that string. For example, 3 becomes {"errorCode":3}. The continuation may only be
 * resumed once, so each instance should be invoked a single time.
 */
package cn.obbenix.app.webview.native_hook

import json.JsonHolder
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CancellableContinuation

/**
 * 将错误码以 JSON 形式返回给挂起的调用方
 */
internal class ErrorCodeCallback(private val continuation: CancellableContinuation<String>) : Function1<Int, Unit> {

    override fun invoke(errorCode: Int) {
        val readyResult: Map<String, Int> = mapOf("errorCode" to errorCode)
        continuation.resume(
            JsonHolder
                .moshi
                .adapter(Map::class.java)
                .lenient()
                .toJson(readyResult)
        )
    }
}
