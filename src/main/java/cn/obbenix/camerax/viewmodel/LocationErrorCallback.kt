/*
 * Bridges an Int error-code callback into a coroutine: invoke resumes the waiting continuation
 * with an ErrorCodeException, so the suspended call throws.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.CancellableContinuation
import permissions.ErrorCodeException

/**
 * 定位失败回调
 */
internal class LocationErrorCallback(
    private val continuation: CancellableContinuation<Map<String, Any>>
) : Function1<Int, Unit> {
    override fun invoke(errorCode: Int) {
        continuation.resumeWith(Result.failure(ErrorCodeException(errorCode)))
    }
}
