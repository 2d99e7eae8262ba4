/*
 * Background startup task that initialises the web engine through WebComponentInitService, which
 * is fetched lazily from RouteNavigator the first time create reads it.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.services.RouteNavigator
import cn.obbenix.webview_services.WebComponentInitService
import com.rousetime.android_startup.AndroidStartup

class WebViewStartUp : AndroidStartup<String>() {
    private val webviewService by lazy {
        RouteNavigator.getInstance().getService(WebComponentInitService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        // True makes the main thread block until create finishes, so later main-thread work sees
        // initWebEngine already returned.
        return true
    }

    override fun create(context: Context): String? {
        // 初始化webview
        webviewService?.initWebEngine(context)
        return "webView"
    }
}
