/*
 * Writes every request to the logger as a curl command, then forwards it unchanged, so the
 * response is never logged. Two generators are built lazily from the same configuration. The one
 * used for requests that UploadDetector classes as file uploads leaves out the Body component, so
 * upload payloads are not written into the log.
 */
package app.net.interceptor

import logging.Logger
import com.moczul.ok2curl.CommandComponent
import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.CurlCommandGenerator
import okhttp3.Response

class LoggingInterceptor(
    private val logger: Logger,
    private val configuration: Configuration = Configuration(),
) : okhttp3.Interceptor {
    
    companion object {
        private fun createBasicClient(interceptor: LoggingInterceptor): CurlCommandGenerator = CurlCommandGenerator(interceptor.configuration)
        
        private fun createDetailedClient(interceptor: LoggingInterceptor): CurlCommandGenerator {
            // Every other configuration field is copied below, so the two generators differ only
            // in whether the body is rendered.
            val filtered = interceptor.configuration.components
                .filter { it != CommandComponent.Body }

            return CurlCommandGenerator(
                Configuration(
                    headerModifiers = interceptor.configuration.headerModifiers,
                    components = filtered,
                    flags = interceptor.configuration.flags,
                    limit = interceptor.configuration.limit,
                    delimiter = interceptor.configuration.delimiter,
                )
            )
        }
    }
    
    private val basicClient by lazy { createBasicClient(this) }
    private val detailedClient by lazy { createDetailedClient(this) }
    
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val request = chain.request()
        val isEntity = UploadDetector.isFileUpload(request)
        val message = if (isEntity) {
            // 文件上传使用去掉 Kind 的配置
            detailedClient.generate(request)
        } else {
            basicClient.generate(request)
        }
        // Logging runs before proceed, so a request is logged even if the call then fails.
        logger.log(message)
        return chain.proceed(request)
    }
    
}
