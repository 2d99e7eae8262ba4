package cn.obbenix.app.webview

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import app.ui2.readBooleanOr
import app.ui2.readString
import app.webview.pool.WebViewPool
import cn.obbenix.app.webview.databinding.WebviewActivityWebviewBinding
import cn.obbenix.app.webview.native_hook.AxzNativeModel
import cn.obbenix.app.webview.process.AxzWebView
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.hook.HookResultCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import json.JsonHolder
import org.json.JSONObject

/**
 * The web container (/webview/web): loads "url" in an AxzWebView, offline when "offlinePkgName"
 * names a cached applet; the page calls native abilities through window.Android.IGC_JS2Native
 * (method, JSON params, callback name) and gets each answer at IGC_NativeCallBack[callback name].
 */
class WebViewActivity : BaseDbActivity<WebviewActivityWebviewBinding>() {

    private var webView: AxzWebView? = null
    private lateinit var nativeModel: AxzNativeModel

    override fun getLayout(): Int = R.layout.webview_activity_webview

    override fun isLoadSirEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val url = readString("url").orEmpty()
        binding.titleBar.visibility = if (readBooleanOr("needTitleBar", true)) View.VISIBLE else View.GONE
        binding.titleBar.setTitle(readString("title").orEmpty())

        val web = AxzWebView(MutableContextWrapper(this))
        webView = web
        binding.webviewContainer.addView(web, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (readBooleanOr("clearCache", false)) web.clearCache(true)

        nativeModel = AxzNativeModel(this, 2, lifecycle)
        nativeModel.appId = readString("appId") ?: readString("offlinePkgName") ?: "default"
        nativeModel.setHookResultCallback(object : HookResultCallback {
            override fun handlerResult(methodName: String?, result: Any?) {
                val callbackName = methodName?.substringAfter('_') ?: return
                val response = when (result) {
                    null -> "\"\""
                    is String -> if (result.startsWith("{") || result.startsWith("[")) result else JSONObject.quote(result)
                    is Boolean, is Number -> result.toString()
                    else -> JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(result)
                }
                web.callbackToJs(callbackName, response)
            }
        })
        web.addJavascriptInterface(JsBridge(nativeModel), "Android")
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressView.progress = newProgress / 100f
                binding.progressView.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                if (readString("title").isNullOrEmpty()) binding.titleBar.setTitle(title.orEmpty())
            }
        }
        web.webViewClient = WebViewClient()
        val offlineApp = readString("offlinePkgName")
        if (offlineApp != null) web.loadOffline(url, offlineApp, "")
        else web.loadOnline(url, readString("appId"))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val web = webView
        if (web != null && web.canGoBack()) web.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.let { WebViewPool.recycle(it) }
        webView = null
        super.onDestroy()
    }

    /** What the page calls: window.Android.IGC_JS2Native(method, paramsJson, callbackName). */
    class JsBridge(private val model: AxzNativeModel) {
        @JavascriptInterface
        fun IGC_JS2Native(method: String, params: String?, callbackName: String?) {
            @Suppress("UNCHECKED_CAST")
            val args = params?.takeIf { it.isNotBlank() }?.let {
                JsonHolder.moshi.adapter(Map::class.java).lenient().fromJson(it) as Map<String, Any?>?
            }
            model.invokeMethod("${method}_${callbackName.orEmpty()}", args)
        }
    }
}
