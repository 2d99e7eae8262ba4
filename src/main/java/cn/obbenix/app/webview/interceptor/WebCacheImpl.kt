/*
 * Answers WebView resource requests from a cache. configure stores the cache mode and config, and
 * interceptRequest turns each request into a CacheRequest and passes it to a CacheResponder. That
 * responder is created on first use and released by destroy. It receives the config held at its
 * creation, so a later configure changes only the per-request mode until destroy clears it.
 */
package cn.obbenix.app.webview.interceptor

import cachepolicy.CacheMode
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.permission.MimeHelper
import cacheresponse.CacheRequest
import cacheresponse.CacheResponder
import cacheresponse.DefaultCacheResponder
import cn.obbenix.app.webview.interceptor.config.CacheConfig
import webcache.WebCacheInterceptor

/**
 * The core implementation of the WebView cache.
 */
class WebCacheImpl(private val mContext: Context) : WebCacheInterceptor {
    private var cacheConfigure: CacheMode? = null
    private var cacheConfig: CacheConfig? = null
    /**
     * Volatile so that a responder published inside the lock is seen by threads that read it
     * without locking.
     */
    @Volatile
    private var getHandler: CacheResponder? = null

    override fun configure(mode: CacheMode?, cacheConfig: CacheConfig?) {
        this.cacheConfigure = mode
        this.cacheConfig = cacheConfig
    }

    override fun interceptRequest(
        request: WebResourceRequest?,
        webViewCacheMode: Int,
        userAgent: String?
    ): WebResourceResponse? {
        // A DEFAULT mode returns null to fall back to the network; a null request throws. A null
        // mode passes and leaves the request's cache mode unset.
        if (cacheConfigure == CacheMode.DEFAULT) {
            return null
        }
        val req = request ?: throw IllegalStateException("an error occurred.")
        val url = req.url.toString()
        // The MIME type is looked up from the file extension taken from the full URL string.
        val mimeType = MimeHelper.run { getMimeType(getFileExtension(url)) }
        val cacheRequest = CacheRequest().apply {
            this@apply.setUrl(url)
            this@apply.setMimeType(mimeType)
            cacheConfigure?.let { this@apply.setCacheMode(it) }
            this@apply.setUserAgent(userAgent)
            this@apply.setWebViewCacheMode(webViewCacheMode)
            this@apply.setRequestHeaders(req.requestHeaders)
        }
        return obtainHandler().respond(cacheRequest)
    }

    private fun obtainHandler(): CacheResponder {
        // Built once under the instance lock, using the cacheConfig current at that moment.
        return getHandler ?: synchronized(this) {
            getHandler ?: DefaultCacheResponder(mContext, cacheConfig).also { getHandler = it }
        }
    }

    override fun destroy() {
        synchronized(this) {
            // Clearing under the same lock used for creation means the next request builds a fresh
            // responder.
            getHandler?.destroy()
            getHandler = null
        }
    }
}
