/*
 * Adapts a platform android.webkit.WebResourceResponse to the X5 WebResourceResponse type by
 * subclassing it. Every overridden getter reads from the wrapped platform response instead of the
 * superclass's own state, which stays at its no-argument defaults. The status, reason and header
 * getters carry API 21 requirements because the wrapped platform getters need that level.
 */
package webview

import androidx.annotation.RequiresApi
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import java.io.InputStream

class X5WebResourceResponse(val systemResponse: android.webkit.WebResourceResponse) :
    WebResourceResponse() {

    override fun getMimeType(): String? {
        return systemResponse.mimeType
    }

    override fun getEncoding(): String? {
        return systemResponse.encoding
    }

    @RequiresApi(api = 21)
    override fun getStatusCode(): Int {
        return systemResponse.statusCode
    }

    @RequiresApi(21)
    override fun getReasonPhrase(): String? {
        return systemResponse.reasonPhrase
    }

    @RequiresApi(21)
    override fun getResponseHeaders(): MutableMap<String, String>? {
        return systemResponse.responseHeaders
    }

    override fun getData(): InputStream? {
        return systemResponse.data
    }

    companion object {
        /**
         * A null platform response passes through as null instead of being wrapped.
         */
        fun wrap(webResourceResponse: android.webkit.WebResourceResponse?): X5WebResourceResponse? {
            if (webResourceResponse == null) {
                return null
            }
            return X5WebResourceResponse(webResourceResponse)
        }
    }
}
