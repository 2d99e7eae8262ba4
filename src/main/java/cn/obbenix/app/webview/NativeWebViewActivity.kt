package cn.obbenix.app.webview

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.app.webview.process.NativeWebView

/** The system-WebView page (/webview/NativeWebViewActivity): loads "url" in a NativeWebView. */
class NativeWebViewActivity : AppCompatActivity() {

    private var webView: NativeWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = NativeWebView(this)
        webView = web
        setContentView(web, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        web.webViewClient = WebViewClient()
        web.loadOnline(intent.getStringExtra("url"))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val web = webView
        if (web != null && web.canGoBack()) web.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
