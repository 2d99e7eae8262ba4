package cn.obbenix.app.webview.providerservices

import android.content.Context
import android.content.MutableContextWrapper
import androidx.lifecycle.Lifecycle
import app.webview.pool.WebViewPool
import cn.obbenix.app.webview.native_hook.AxzNativeModel
import cn.obbenix.app.webview.process.AxzWebView
import cn.obbenix.services.hook.ThirdPartNativeModel
import cn.obbenix.webview_services.WebviewProviderService
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/** The web container's service (registered in a/ServiceProvider__TheRouter__1679242666). */
object WebviewProviderServiceFactory {
    fun create(): WebviewProviderService = WebviewProviderServiceImpl()
}

internal class WebviewProviderServiceImpl : WebviewProviderService {

    override fun nativeModel(context: Context, type: Int, lifecycle: Lifecycle?): ThirdPartNativeModel =
        AxzNativeModel(context, type, lifecycle)

    /** Loads the applet's page once in a pooled WebView (its resources land in the web cache), then pools the view. */
    override fun preloadH5App(context: Context, appId: String, url: String, version: String) {
        val webView = AxzWebView(MutableContextWrapper(context.applicationContext))
        webView.webViewClient = object : WebViewClient() {
            private var recycled = false

            override fun onPageFinished(view: WebView, loadedUrl: String) {
                if (!recycled) {
                    recycled = true
                    view.post { WebViewPool.recycle(webView) }
                }
            }
        }
        webView.loadOffline(url, appId, version)
    }

    override fun releaseWebPool() {
        WebViewPool.clear()
    }
}
