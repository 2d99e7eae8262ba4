package app.net.interceptor

import logging.Logger
import httplog.ApiClient
import httplog.ClientConfig
import httplog.InterceptorKind
import okhttp3.Response

class LoggingInterceptor(
    private val logger: Logger,
    private val configuration: ClientConfig = ClientConfig(),
) : okhttp3.Interceptor {
    
    companion object {
        private fun createBasicClient(interceptor: LoggingInterceptor): ApiClient = ApiClient(interceptor.configuration)
        
        private fun createDetailedClient(interceptor: LoggingInterceptor): ApiClient {
            val filtered = interceptor.configuration.kinds
                .filter { it != InterceptorKind.Kind }

            return ApiClient(
                ClientConfig(
                    formatters = interceptor.configuration.formatters,
                    kinds = filtered,
                    options = interceptor.configuration.options,
                    limit = interceptor.configuration.limit,
                    tag = interceptor.configuration.tag,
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
            detailedClient.format(request)
        } else {
            basicClient.format(request)
        }
        logger.log(message)
        return chain.proceed(request)
    }
    
}
