package websettings

import android.webkit.WebSettings
import android.webkit.WebView

/** The settings every NativeWebView (system WebView) starts with; same as X5WebViewSetting. */
class NativeWebViewSetting private constructor() {
    fun setup(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            cacheMode = WebSettings.LOAD_DEFAULT
            userAgentString = "$userAgentString ${X5WebViewSetting.USER_AGENT_SUFFIX}"
        }
    }

    companion object {
        private val shared by lazy { NativeWebViewSetting() }

        @JvmStatic
        fun getInstance(): NativeWebViewSetting = shared
    }
}
