/*
 * Adapts an Orbit container and network calls to coroutines. observe collects the container's
 * state and side-effect flows, but only while the owner's lifecycle is at or above the given
 * state. httpResponseFlow and requestFlow each run one suspending call inside a cold flow on
 * Dispatchers.IO. An HttpException with a non-empty error body is parsed into an ErrorResponse and
 * thrown; every other exception is rethrown unchanged. httpResponseFlow also rejects unsuccessful
 * answers and emits only their data.
 */
package cn.obbenix.services.flowex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import json.JsonHolder
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.ContainerHost
import retrofit2.HttpException

/**
 * @param repeatLifecycle 仅在该生命周期状态及以上时收集flow，防止进入后台之后继续消费flow
 */
fun <STATE: Any, SIDE_EFFECT: Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (effect: SIDE_EFFECT) -> Unit)? = null,
    repeatLifecycle: Lifecycle.State = Lifecycle.State.STARTED
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle reruns this block each time the lifecycle reaches repeatLifecycle and
        // cancels its child coroutines when it drops below.
        lifecycleOwner.lifecycle.repeatOnLifecycle(repeatLifecycle) {
            state?.apply {
                // Each flow gets its own coroutine because collecting a stateFlow never returns,
                // so collecting both in sequence would never reach the side effects.
                launch {
                    container.stateFlow.collect {
                        invoke(it)
                    }
                }
            }

            sideEffect?.apply {
                launch {
                    container.sideEffectFlow.collect {
                        invoke(it)
                    }
                }
            }
        }
    }
}

fun <T> httpResponseFlow(block: suspend () -> HttpResponse<T>): Flow<T> {

    // The flow is cold, so block runs only when the flow is collected, and again for each
    // collector.
    return flow {
        var response: HttpResponse<T>

        try {
            response = block()
        } catch (e: Exception) {
            // An HttpException whose body is null or empty skips the mapping and reaches the
            // rethrow below.
            if (e is HttpException) {

                val errorBody = (e as HttpException).response()?.errorBody()?.string()
                errorBody?.takeIf { it.isNotEmpty() }?.let {
                    val error: ErrorResponse = try{
                        JsonHolder.moshi
                            .adapter(ErrorResponse::class.java)
                            .lenient()
                            .fromJson(it)!!
                    } catch (e: JsonDataException) {
                        // A body that fails with JsonDataException becomes code 502 with the raw body text as
                        // message. A body that parses to null hits the !! and becomes 500.
                        ErrorResponse(code = 502, message = it)
                    } catch (e: NullPointerException) {
                        // 捕获 NullPointerException
                        ErrorResponse(code = 500, message = it)
                    }
                    // Throwing here ends the catch block, so the original exception is neither
                    // printed nor rethrown.
                    throw error
                }
            }
            e.printStackTrace()
            throw e
        }

        // An answer can arrive without an exception and still report failure; its code and message
        // become the thrown ErrorResponse.
        if (!response.isSuccessful) {
            throw ErrorResponse(code = response.code, message = response.message)
        }
        // Emits once, after which the flow completes.
        emit(response.data as T)
    }.flowOn(Dispatchers.IO)
}

fun <T> requestFlow(block: suspend () -> T): Flow<T> {

    return flow {
        var response: T

        try {
            response = block()
        } catch (e: Exception) {
            if (e is HttpException) {

                val errorBody = (e as HttpException).response()?.errorBody()?.string()
                errorBody?.takeIf { it.isNotEmpty() }?.let {
                    val error: ErrorResponse = try{
                        JsonHolder.moshi
                            .adapter(ErrorResponse::class.java)
                            .lenient()
                            .fromJson(it)!!
                    } catch (e: JsonDataException) {
                        // Maps the body exactly as httpResponseFlow does.
                        ErrorResponse(code = 502, message = it)
                    } catch (e: NullPointerException) {
                        // 捕获 NullPointerException
                        ErrorResponse(code = 500, message = it)
                    }
                    throw error
                }
            }
            e.printStackTrace()
            throw e
        }

        // No success check is made here; the returned value is emitted as it is.
        emit(response)
    }.flowOn(Dispatchers.IO)
}

/** One call of the suspending function as a flow, failing as [requestFlow] does. */
fun <T> (suspend () -> T).simpleFlow(): Flow<T> = requestFlow(this)

/** The answer's data as [httpResponseFlow] gives it, for a request whose answer may be missing (which fails). */
fun <T> toFlow(block: suspend () -> HttpResponse<T>?): Flow<T> = httpResponseFlow { block()!! }
