/*
 * Records recent HTTP exchanges for inspection and passes every response on intact. The
 * interceptor proceeds with the request and reads the response body into bytes. For URLs other
 * than two excluded reporting endpoints, it stores an HttpResponse with the request's URL, method,
 * headers, formatted body and curl command, plus the status, parsed body and time. Entries go into
 * a shared deque that callers read through getLogs and empty through clearLogs. The response is
 * rebuilt around the copied bytes so the caller can still read it.
 */
package app.http

import app.net.interceptor.UploadDetector
import http.HttpRequest
import http.HttpResponse
import com.moczul.ok2curl.CommandComponent
import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.CurlCommandGenerator
import java.util.concurrent.ConcurrentLinkedDeque
import json.JsonHolder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class HttpLogInterceptor() : Interceptor {

    /**
     * Target shape for parsing the response JSON into the logged body.
     */
    data class AxzoResponse(var data: Any?, var msg: String?, var code: Int)

    private val logs: ConcurrentLinkedDeque<HttpResponse> = ConcurrentLinkedDeque()

    /**
     * Returns the live deque itself, so callers see later entries and can change it.
     */
    fun getLogs(): ConcurrentLinkedDeque<HttpResponse> {
        return logs
    }

    fun clearLogs() {
        logs.clear()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        // 存在body被一次读取后close的情况，所以需要将body的内容拷贝一份再传入
        val contentType = response.body?.contentType()
        // bytes() reads the whole body and closes it, so the body is rebuilt below before
        // returning.
        val responseBytes = response.body?.bytes()
        // Decoded with the body's declared charset, or UTF-8 when none is given.
        val responseContent = responseBytes?.toString(contentType?.charset() ?: Charsets.UTF_8)

        val requestContentType = request.body?.contentType()
        val isFileUpload = UploadDetector.isFileUpload(request)

        // 钉钉机器人与日志上报的请求不记录
        if (!request.url.toString().contains("https://oapi.dingtalk.com/robot/")
            && !request.url.toString().contains("log-plat/webApi/log/add/batch")) {

            // 查看前100条网络请求
            if (logs.size > MAX_LOG_SIZE) {
                // Drops the oldest entry only when the deque already holds more than 100. In
                // sequential use it settles at 101: with 100 stored nothing is dropped, and the
                // new entry makes 101.
                logs.poll()
            }

            val httpRequest = HttpRequest()
            val requestBuild = request.newBuilder().build()

            httpRequest.url = requestBuild.url.toString()
            httpRequest.method = requestBuild.method
            // 当进行文件传输的时候，为了防止OOM，不进行读取文件内容
            httpRequest.body = when {
                isFileUpload -> ""
                else -> HttpBodyFormatter.getInstance().format(requestContentType, request.body)
            }
            httpRequest.header = requestBuild.headers
            httpRequest.curlData = when {
                // Uploads use filteredCache, whose component list leaves out the body.
                isFileUpload -> filteredCache.generate(request)
                else -> filterStore.generate(request)
            }

            val httpResponse = HttpResponse(httpRequest)

            // 统计请求
            try {
                // Any failure in this block, such as JSON that does not fit AxzoResponse, ends the
                // try, and the exchange is not added to logs.
                val resBuild = response.newBuilder().build()
                httpResponse.statusCode = resBuild.code
                httpResponse.body = when {
                    responseContent != null -> {
                        JsonHolder.moshi.adapter(AxzoResponse::class.java).lenient()
                            .fromJson(responseContent)
                    }
                    else -> null
                }
                httpResponse.time = System.currentTimeMillis()

                logs.offer(httpResponse)
            } catch (e: Exception) {
            }
        }

        // A null body becomes an empty body with a null content type.
        val body = (responseBytes ?: ByteArray(0)).toResponseBody(contentType)
        return response.newBuilder().body(body).build()
    }

    private val filterStore: CurlCommandGenerator = CurlCommandGenerator(Configuration())

    // 文件上传时不包含请求体
    private val filteredCache: CurlCommandGenerator =
        CurlCommandGenerator(Configuration(components = CommandComponent.DEFAULT.filter { it != CommandComponent.Body }))

    companion object {

        const val MAX_LOG_SIZE = 100

        const val LOG_TAG = "http_log"

        @Volatile
        private var instance: HttpLogInterceptor? = null

        fun getInstance(): HttpLogInterceptor {
            return instance ?: synchronized(this) {
                instance ?: HttpLogInterceptor().also { instance = it }
            }
        }
    }

}
