/*
 * Base callback that feeds a NIM request result into a suspended coroutine. Subclasses handle
 * success, while both failure paths resume the continuation with an exception.
 */
package app.nim

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import nim.NimStatusException
import nim.NimUnknownException

/**
 * 网易云信 {@link RequestCallback} kt协程扩展，对接到 kt 的协程方案。
 */
abstract class RequestCallbackWrapper<T, R>(
    val continuation: CancellableContinuation<R>
) : RequestCallback<T> {

    override fun onException(exception: Throwable?) {
        when (exception) {
            // A null exception still fails the coroutine, as NimUnknownException, so the caller is
            // not left suspended.
            null -> continuation.resumeWithException(NimUnknownException())
            else -> continuation.resumeWithException(exception)
        }
    }

    override fun onFailed(code: Int) {
        // The raw code is mapped to a StatusCode before it is wrapped.
        continuation.resumeWithException(NimStatusException(StatusCode.typeOfValue(code)))
    }
}
