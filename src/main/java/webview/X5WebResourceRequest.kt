/*
 * Adapts an X5 WebResourceRequest to the platform android.webkit.WebResourceRequest interface.
 * Each getter forwards directly to the wrapped request and adds no caching or conversion. This
 * lets platform-facing code read X5 requests through the standard interface. The wrap factory is
 * equivalent to calling the constructor.
 */
package webview

import android.annotation.TargetApi
import android.net.Uri
import android.webkit.WebResourceRequest

/**
 * The platform interface exists from API 21, hence the target level.
 */
@TargetApi(21)
class X5WebResourceRequest(val x5Request: com.tencent.smtt.export.external.interfaces.WebResourceRequest) :
    WebResourceRequest {


    override fun getUrl(): Uri {
        return x5Request.url
    }

    override fun hasGesture(): Boolean {
        return x5Request.hasGesture()
    }

    override fun getMethod(): String {
        return x5Request.method
    }

    override fun getRequestHeaders(): MutableMap<String, String> {
        return x5Request.requestHeaders
    }

    override fun isForMainFrame(): Boolean {
        return x5Request.isForMainFrame
    }

    override fun isRedirect(): Boolean {
        return x5Request.isRedirect
    }

    companion object {
        fun wrap(x5Request: com.tencent.smtt.export.external.interfaces.WebResourceRequest): X5WebResourceRequest {
            return X5WebResourceRequest(x5Request)
        }
    }
}
