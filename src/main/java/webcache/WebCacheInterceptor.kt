package webcache

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import cachepolicy.CacheMode
import cn.obbenix.app.webview.interceptor.config.CacheConfig

/** Answers a WebView's resource requests from the web cache (null = let the engine load it). */
interface WebCacheInterceptor {
    fun configure(mode: CacheMode?, cacheConfig: CacheConfig?)

    fun interceptRequest(request: WebResourceRequest?, webViewCacheMode: Int, userAgent: String?): WebResourceResponse?

    fun destroy()
}
