/*
 * Turns every response into a JSON envelope with a code and a msg. intercept proceeds with the
 * chain and turns thrown exceptions into a synthetic response with code 204. It short-circuits 200
 * responses from hosts containing myhuaweicloud.com, records server and local clocks on
 * repository, and hands text/plain or application/json bodies to readJsonBody. readJsonBody reads
 * the body once, then either re-wraps it through parseResponseBody (HTTP 200) or replaces it with
 * errorResponse. parseResponseBody calls errorHandler for codes 401, 405 and 600. Every synthetic
 * response carries HTTP 200, so the real status appears only in the JSON code.
 */
package app.net.interceptor

import cn.obbenix.app_services.services.AppRepositoryService
import json.JsonHolder
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.net.URLDecoder

/**
 * 负责：
 * - 捕获网络异常并返回标准化 JSON（code=204, msg=网络连接已断开）
 * - 华为云域名的成功响应替换为空数据
 * - 记录服务器时间与本地时间
 * - 依据 `code` 字段触发相应错误处理回调
 */
class ResponseInterceptor(
    private val repository: AppRepositoryService?,
    private val errorHandler: (code: Int, msg: String) -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Both IOException and any other Exception map to the same disconnected envelope, so
        // proceed never throws out of here, and the synthetic response still goes through the
        // checks below.
        val originalResponse = try {
            chain.proceed(originalRequest)
        } catch (e: IOException) {
            buildOkResponse(
                originalRequest,
                "{\"code\":204, \"msg\":\"网络连接已断开\"}",
            )
        } catch (e: Exception) {
            buildOkResponse(
                originalRequest,
                "{\"code\":204, \"msg\":\"网络连接已断开\"}"
            )
        }

        // 华为云域名且状态码为200时，直接返回空数据
        val domain = originalRequest.url.host
        // The synthetic failure response is also HTTP 200, so a network error on such a host ends
        // here too, with data null instead of code 204.
        if (domain.contains("myhuaweicloud.com") && originalResponse.code == 200) {
            // The original body is discarded unread, so it is closed here to release the
            // connection.
            originalResponse.body?.close()
            return buildOkResponseCopy(
                originalRequest,
                "{\"code\":200, \"msg\":\"\", \"data\": null}"
            )
        }

        // 更新时间
        try {
            // The Date header is parsed as an HTTP date. When it is missing, including on
            // synthetic responses, serverTime becomes 0 while localTime is still set.
            repository?.serverTime = originalResponse.headers.getDate("Date")?.time ?: 0
            repository?.localTime = System.currentTimeMillis()
        } catch (e: Exception) { /* ignore */ }

        val responseBody = originalResponse.body
        val contentType = responseBody?.contentType()
        // Only type and subtype are compared, so parameters such as charset are ignored. Other
        // types, and a missing body, pass through with their stream unread.
        if (contentType != null && isTextOrJson(contentType)) {
            return readJsonBody(originalResponse)
        }
        return originalResponse
    }

    // region ---- build ----

    private fun buildOkResponse(request: Request, body: String): Response {
        return Response.Builder()
            .request(request)
            .code(200)
            .protocol(Protocol.HTTP_1_1)
            .message("")
            .body(body.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    private fun buildOkResponseCopy(request: Request, body: String): Response {
        return Response.Builder()
            .request(request)
            .code(200)
            .protocol(Protocol.HTTP_1_1)
            .message("")
            .body(body.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    /**
     * Drops the server body and reports the HTTP status as the JSON code. For example, a 500
     * becomes code 500 with the HttpStatusMessages text, delivered as HTTP 200.
     */
    private fun errorResponse(originalResponse: Response): Response {
        val statusCode = originalResponse.code
        val body = "{\"code\":$statusCode, \"msg\":\"${HttpStatusMessages.getStatusMessage(statusCode)}\"}"
        return buildOkResponse(originalResponse.request, body)
    }

    private fun parseResponseBody(originalResponse: Response, bodyString: String): Response {
        return try {
            val map = JsonHolder.moshi
                .adapter(Map::class.java)
                .lenient()
                .fromJson(bodyString)

            // A missing or non-numeric code counts as 0. Moshi reads JSON numbers as Double, so
            // 401.0 becomes 401.
            val code = (map?.get("code") as? Number)?.toInt() ?: 0
            // 仅对 401、405、600 回调错误处理
            if (code == 401 || code == 405 || code == 600) {
                val errorMsg = map?.get("msg")?.toString() ?: ""
                // msg may be URL-encoded. If decoding throws, for example on a stray % sequence,
                // the raw text is passed on.
                val msg = try { URLDecoder.decode(errorMsg, "UTF-8") } catch (e: Exception) { errorMsg }
                errorHandler(code, msg)
            }

            // The body was already consumed, so a fresh one is built from the string with the
            // original content type. An empty map ({}) or a top-level null counts as a parse
            // failure with code -68, and a top-level array throws into the catch below.
            if (!map.isNullOrEmpty()) {
                val newBody: ResponseBody = bodyString.toResponseBody(originalResponse.body?.contentType())
                originalResponse.newBuilder().body(newBody).build()
            } else {
                buildOkResponse(originalResponse.request, "{\"code\":-68, \"msg\":\"响应数据解析失败\"}")
            }
        } catch (e: Exception) {
            buildOkResponse(originalResponse.request, "{\"code\":-68, \"msg\":\"响应数据解析失败\"}")
        }
    }

    // region ---- read & transform body ----
    private fun readJsonBody(response: Response): Response {
        // string() reads and closes the body, so it can be read only once. A read failure and a
        // null body both give the -68 envelope.
        val bodyString = try {
            response.body?.string()
        } catch (e: Exception) {
            return buildOkResponse(response.request, "{\"code\":-68, \"msg\":\"响应数据解析失败\"}")
        } ?: return buildOkResponse(response.request, "{\"code\":-68, \"msg\":\"响应数据解析失败\"}")
        // Only HTTP 200 bodies are parsed. Any other status, even 201, is replaced by
        // errorResponse and the server text is lost.
        return when (response.code) {
            200 -> parseResponseBody(response, bodyString)
            else -> errorResponse(response)
        }
    }

    private fun isTextOrJson(contentType: MediaType): Boolean =
        (contentType.type == "text" && contentType.subtype == "plain") ||
            (contentType.type == "application" && contentType.subtype == "json")

    companion object
}
