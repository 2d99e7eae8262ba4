/*
 * Exposes a response as a suspend call: on success it returns the data, logging first when it is
 * null; otherwise it throws an ErrorResponse built from the response's code and message.
 */
package cn.obbenix.base.pojo

import logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun <T> HttpResponse<T>.get(): T = suspendCoroutine { continuation ->
    if (isSuccessful()) {
        if (getData() == null) {
            Logger.log("data is null, if not T? maybe no callback!")
        }
        continuation.resume(getData() as T)
    } else {
        continuation.resumeWithException(ErrorResponse(code, message))
    }
}
