package webconfig

import android.graphics.Bitmap
import cachepolicy.CacheMode
import cn.obbenix.app.webview.interceptor.WebCacheImpl
import cn.obbenix.app.webview.interceptor.config.CacheConfig
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import webview.X5WebResourceRequest
import webview.X5WebResourceResponse

/**
 * The WebViewClient AxzWebView installs while a cache mode is on: resource requests go to the
 * web cache first, everything else to the page's own client (the delegate).
 */
class InnerCacheClient(private val webView: WebView) : WebViewClient() {
    private var delegate: WebViewClient? = null
    private val cache = WebCacheImpl(webView.context.applicationContext)

    fun setDelegate(client: WebViewClient?) {
        delegate = client
    }

    fun applyCache(mode: CacheMode?, cacheConfig: CacheConfig?) {
        cache.configure(mode, cacheConfig)
    }

    fun destroy() {
        cache.destroy()
        delegate = null
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val cached = runCatching {
            cache.interceptRequest(
                X5WebResourceRequest.wrap(request), view.settings.cacheMode, view.settings.userAgentString
            )
        }.getOrNull()
        return X5WebResourceResponse.wrap(cached) ?: delegate?.shouldInterceptRequest(view, request)
            ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        delegate?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        delegate?.shouldOverrideUrlLoading(view, request) ?: super.shouldOverrideUrlLoading(view, request)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        delegate?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        delegate?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        delegate?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }
}
