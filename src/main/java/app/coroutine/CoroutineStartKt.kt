/*
 * Starts coroutines through the dispatcher of their context. Each public function takes or builds
 * a continuation, wraps it with intercepted() and resumes it with Unit using cancellable
 * resumption. The work runs inside runSafely, which sends any exception thrown while starting to
 * the given completion through resumeWithException.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts a coroutine on behalf of the use site.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Only exceptions thrown synchronously while starting are caught here; failures after the first
 * suspension reach the completion through the coroutine itself.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

fun Continuation<*>.resumeWithException(exception: Throwable) {
    resumeWith(Result.failure(exception)).also { throw exception }
}

fun <T> (suspend () -> T).startCoroutineCancellableFunction(completion: Continuation<T>) =
    runSafely(completion) {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

fun <R, T> (suspend (R) -> T).startCoroutineCancellableWithReceiver(receiver: R, completion: Continuation<T>) =
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }
