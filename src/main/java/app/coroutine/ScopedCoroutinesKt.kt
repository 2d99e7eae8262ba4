/*
 * Starts suspend blocks without dispatching, so they run on the caller's thread until their first
 * suspension. startCoroutineProbed hands the outcome to a completion and restores the thread
 * context afterwards. The two executeScoped variants run a block as the body of a ScopeCoroutine.
 * They turn its immediate result into the value the scope returns, or into COROUTINE_SUSPENDED
 * when the caller must wait.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs the block in the current thread until its first suspension, inside the completion's thread context.
 */
fun <R, T> (suspend R.() -> T).startCoroutineProbed(receiver: R, completion: Continuation<T>) {
    // The debug probe may wrap completion, so every later resume goes to the returned continuation
    // instead of the original.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = actualCompletion.context
        val oldState = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actualCompletion)
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes actualCompletion itself later; only a direct return is delivered
    // here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

internal fun <T, R> ScopeCoroutine<T>.executeScoped(receiver: R, block: suspend R.() -> T): Any? {
    // A synchronous throw becomes a CompletedExceptionally state, so it passes through
    // makeCompletingOnce like a normal result.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val state = makeCompletingOnce(result)
    return when {
        // Children are still running, so the scope completes later and the caller suspends.
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> throw state.cause
        else -> state.unboxState()
    }
}

internal fun <T, R> ScopeCoroutine<T>.executeScopedChecked(
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    val state = makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            val exception = state.cause
            // Only a timeout raised for this coroutine itself is swallowed
            if (exception !is TimeoutCancellationException || exception.coroutine !== this) {
                throw exception
            }
            // With this coroutine's own timeout, a block that threw still rethrows its own cause,
            // and a block that returned a value yields it; e.g. a block that returned 5 while its
            // own timeout fired gives 5.
            if (result is CompletedExceptionally) {
                throw result.cause
            }
            result
        }
        else -> state.unboxState()
    }
}
