/*
 * Streams an AI assistant answer over server-sent events and exposes the stream as one suspending
 * call. streamChat builds a GET URL from the repository service's host and the encoded question.
 * It opens a RealEventSource on a new OkHttp client, and the listener parses each event's JSON and
 * passes its data to onAnswer. The coroutine resumes with 1 on a DONE event or when the stream
 * closes, and with an exception on failure. cancelStream acts on the shared eventSource field,
 * which holds the source opened most recently.
 */
package app.assistant

import android.util.Log
import json.JsonHolder
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.smart_robot.pojo.HttpResponse
import cn.obbenix.smart_robot.pojo.SSEAnswer
import cn.obbenix.startup_services.StartUpService
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

@NBSInstrumented
class AiChatStreamer {

    /**
     * Overwritten by every streamChat call, so cancelStream only reaches the newest stream.
     */
    private var eventSource: RealEventSource? = null
    /**
     * Resolved through the route navigator on first use; null makes streamChat throw
     * IllegalStateException before the try below, so that error is not caught there.
     */
    private val appService: AppRepositoryService? by lazy { loadAppService() }
    private val interceptors: List<Interceptor>? by lazy { loadSseInterceptors() }
    private val tag = "AI Request : "

    fun cancelStream() {
        try {
            eventSource?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns 1 when the stream ends normally; onAnswer runs on listener callbacks, first with the
     * opening marker, then once per event.
     */
    suspend fun streamChat(
        question: String,
        showReason: Boolean,
        onAnswer: (SSEAnswer?) -> Unit
    ): Int = suspendCancellableCoroutine { cont ->
        val host = appService?.apiHost ?: throw IllegalStateException()
        try {
            // The host is joined by plain concatenation, so it must end with "/"; showReason
            // appears as "true" or "false".
            val path = "ai-assistant/webApi/ai/assistant/bot/chatStream?question=" +
                URLEncoder.encode(question, "UTF-8") + "&showReason=" + showReason
            val request = Request.Builder().apply {
                url(host + path)
            }.build()
            Log.e(tag, "AI request: ${request.url}")
            // A fresh client is built per call, with the optional startup interceptors and
            // 5-minute connect and read timeouts.
            val builder = OkHttpClient.Builder()
            interceptors?.forEach { builder.addInterceptor(it) }
            builder.connectTimeout(5, TimeUnit.MINUTES)
            builder.readTimeout(5, TimeUnit.MINUTES)
            val client = NBSOkHttp3Instrumentation.builderInit(builder)
            eventSource = RealEventSource(request, object : EventSourceListener() {
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    Log.e(tag, " sse received type=$type data=$data")
                    // A null parse result or missing data field reaches onAnswer as null.
                    val response = JsonHolder.moshi
                        .adapter(HttpResponse::class.java).lenient().fromJson(data)
                    val answer = response?.data
                    onAnswer.invoke(answer)
                    // Events after DONE still reach onAnswer, but isActive is false after the
                    // first resume, so the continuation is resumed once.
                    if (answer?.event == "DONE" && cont.isActive) cont.resume(1)
                }

                override fun onClosed(eventSource: EventSource) {
                    super.onClosed(eventSource)
                    Log.e(tag, "sse onClosed=====")
                    // Covers streams that close without a DONE event.
                    if (cont.isActive) cont.resume(1)
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    super.onFailure(eventSource, t, response)
                    Log.e(tag, "sse sse onFailure=====${t?.message}")
                    // A null throwable is replaced so the caller always gets an exception.
                    if (cont.isActive) cont.resumeWithException(t ?: IllegalStateException())
                }

                override fun onOpen(eventSource: EventSource, response: Response) {
                    super.onOpen(eventSource, response)
                    Log.e(tag, "sse onOpen=====")
                    // A synthetic answer tells the caller the connection opened before any data
                    // arrives.
                    onAnswer.invoke(SSEAnswer(event = "ON_PEN"))
                }
            })
            // Returns at once; results arrive through the listener callbacks above.
            eventSource?.connect(client)
        } catch (e: Exception) {
            Log.e(tag, " sse exception=====$e")
            // Catches errors raised while building the request or client, or while starting the
            // connection.
            if (cont.isActive) cont.resumeWithException(e)
        }
    }

    companion object {

        private fun loadAppService(): AppRepositoryService? {
            return RouteNavigator.getInstance()
                .getService(AppRepositoryService::class.java)
        }

        private fun loadSseInterceptors(): List<Interceptor>? {
            return RouteNavigator.getInstance()
                .getService(StartUpService::class.java)?.getSSEInterceptors()
        }
    }
}
