package cacheresponse

import android.content.Context
import android.webkit.WebResourceResponse
import cachepolicy.CacheMode
import cachepolicy.DefaultCacheStrategy
import cn.obbenix.app.webview.interceptor.config.CacheConfig
import cn.obbenix.app.webview.interceptor.okhttp.OkHttpClientProvider
import okhttp3.Request

/**
 * Loads cacheable GET resources through the web OkHttp client and its disk cache. NORMAL follows
 * the responses' cache headers; FORCE keeps each resource for the config's max age whatever its
 * headers say.
 */
class DefaultCacheResponder(private val context: Context, private val cacheConfig: CacheConfig?) : CacheResponder {

    private val forceClient by lazy {
        val maxAge = cacheConfig?.maxAge ?: 0
        OkHttpClientProvider.getClient(context).newBuilder()
            .addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).newBuilder()
                    .header("Cache-Control", "max-age=$maxAge")
                    .removeHeader("Pragma")
                    .build()
            }
            .build()
    }

    override fun respond(request: CacheRequest): WebResourceResponse? {
        val url = request.url ?: return null
        if (!url.startsWith("http")) return null
        val strategy = cacheConfig?.cacheStrategy ?: DefaultCacheStrategy()
        if (!strategy.isCacheable(url, request.mimeType)) return null
        val builder = Request.Builder().url(url)
        request.requestHeaders?.forEach { (k, v) -> builder.header(k, v) }
        request.userAgent?.let { builder.header("User-Agent", it) }
        val client = if (request.cacheMode == CacheMode.FORCE) forceClient else OkHttpClientProvider.getClient(context)
        return try {
            val response = client.newCall(builder.build()).execute()
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            val body = response.body ?: return null
            val contentType = body.contentType()
            val headers = response.headers.toMultimap().mapValues { it.value.joinToString(",") }
            WebResourceResponse(
                request.mimeType ?: contentType?.let { "${it.type}/${it.subtype}" },
                contentType?.charset()?.name() ?: "UTF-8",
                response.code,
                response.message.ifEmpty { "OK" },
                headers,
                body.byteStream()
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun destroy() {}
}
