/*
 * Routes each request through one of two OkHttp loggers: requests that UploadDetector flags as
 * file uploads log only headers, all others log full bodies. With debug false, both loggers are
 * set to NONE, so nothing is logged.
 */
package app.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 文件上传请求只打印 Header；普通请求完整打印
 */
class LogInterceptor(debug: Boolean) : Interceptor {

    private val bodyLogger = HttpLoggingInterceptor().apply {
        level = if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
    private val headersLogger = HttpLoggingInterceptor().apply {
        level = if (debug) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        if (UploadDetector.isFileUpload(chain.request()))
            headersLogger.intercept(chain) else bodyLogger.intercept(chain)
}
