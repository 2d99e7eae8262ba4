package unilog

import com.taobao.weex.adapter.IWXHttpAdapter
import com.taobao.weex.common.WXRequest
import com.taobao.weex.common.WXResponse
import json.JsonHolder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.Executors

/**
 * The uni runtime's http adapter while the uni hook is on: sends each request and reports it,
 * with its answer, to [onEvent].
 */
class HookHttpAdapter(private val onEvent: (UniLogEntry) -> Unit) : IWXHttpAdapter {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    override fun sendRequest(request: WXRequest, listener: IWXHttpAdapter.OnHttpListener?) {
        executor.execute {
            listener?.onHttpStart()
            val method = (request.method ?: "GET").uppercase()
            val headers = request.paramMap.orEmpty()
            val response = WXResponse()
            var code = -1
            var text: String? = null
            try {
                val body = request.body?.takeIf { method != "GET" }
                    ?.toRequestBody((headers["Content-Type"] ?: "application/json").toMediaTypeOrNull())
                val call = Request.Builder().url(request.url).method(method, body)
                headers.forEach { (k, v) -> call.header(k, v) }
                client.newCall(call.build()).execute().use { res ->
                    code = res.code
                    val bytes = res.body?.bytes() ?: ByteArray(0)
                    text = String(bytes)
                    response.statusCode = res.code.toString()
                    response.originalData = bytes
                }
            } catch (e: Exception) {
                response.statusCode = "-1"
                response.errorMsg = e.message
            }
            val result: Any? = text?.let { runCatching { JsonHolder.moshi.adapter(Any::class.java).lenient().fromJson(it) }.getOrNull() ?: it }
            onEvent(
                UniLogEntry(
                    url = request.url,
                    request = UniLogEntry.Request("$method ${android.net.Uri.parse(request.url).path}", request.url, headers, request.body, headers),
                    resEntry = UniLogEntry.ResEntry(code, method),
                    responseTime = System.currentTimeMillis(),
                    extra = response.errorMsg?.let { mapOf("error" to it) },
                    result = result
                )
            )
            listener?.onHttpFinish(response)
        }
    }
}
