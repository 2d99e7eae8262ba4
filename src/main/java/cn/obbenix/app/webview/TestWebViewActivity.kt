package cn.obbenix.app.webview

import android.os.Bundle
import app.ui2.readString
import cn.obbenix.app.webview.databinding.TestWebBinding
import cn.obbenix.base.BaseDbActivity
import com.tencent.smtt.sdk.WebViewClient

/** The X5 test page (/webview/testWeb): loads "url" in a bare X5 WebView. */
class TestWebViewActivity : BaseDbActivity<TestWebBinding>() {

    override fun getLayout(): Int = R.layout.test_web

    override fun isLoadSirEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        val webView = binding?.webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        readString("url")?.let(webView::loadUrl)
    }
}
