package websettings

import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/** The settings every AxzWebView (X5) starts with: scripts, DOM storage, app user agent. */
class X5WebViewSetting private constructor() {
    fun setup(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
            cacheMode = WebSettings.LOAD_DEFAULT
            userAgentString = "$userAgentString $USER_AGENT_SUFFIX"
        }
    }

    companion object {
        const val USER_AGENT_SUFFIX = "ExampleApp_Web Android"
        private val shared by lazy { X5WebViewSetting() }

        @JvmStatic
        fun getInstance(): X5WebViewSetting = shared
    }
}
