/*
 * Wraps the platform WebView with the same loading, back-navigation, JavaScript-callback and reuse
 * helpers as AxzWebView, but without any cache client, so WebViewClient is left as callers set it.
 * Loads go through instrumentation and an injector hook, and the last http URL is recorded.
 * loadOffline writes app identity into the shared AxzWebConfig fields, while loadOnline clears
 * them. setLocalStorage and callbackToJs push data into the page by evaluating generated script.
 * destroy() runs release() first.
 */
package cn.obbenix.app.webview.process

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import app.permission.DebugLog
import org.json.JSONObject
import webconfig.AxzWebConfig
import websettings.NativeWebViewSetting
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Debug，native功能逻辑在此完成，h5无需关心
 */
@NBSInstrumented
class NativeWebView : WebView {

    companion object {

        @JvmStatic
        var debugEnabled = false;

    }

    var recycled = false;

    val offline = AtomicBoolean(false);

    private val released = AtomicBoolean(false);

    var initUrl = ""
        private set

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * 执行JS代码
     */
    fun callbackToJs(callbackname: String?, response: String?) {
        if (callbackname == null || callbackname.isEmpty() || response == null || response.isEmpty()) {
            return
        }
        // The name is quoted as a string key, while the response goes in raw. For example, cb1
        // with {"ok":1} becomes IGC_NativeCallBack["cb1"]({"ok":1}).
        val jsCode = "javascript:IGC_NativeCallBack[${JSONObject.quote(callbackname)}]($response)"
        Log.d("IGC_JS2Native", "jsCode: $jsCode")

        // Posting moves evaluation onto the view's UI thread, so binder or worker threads may call
        // this.
        post {
            evaluateJavascript(jsCode, null);
        }
    }

    override fun canGoBack(): Boolean {
        // Back is blocked only one step above the first entry, when that entry is blank or the
        // customer service page. Unlike AxzWebView, there is no cashier check.
        if (copyBackForwardList().currentIndex == 1) {
            //如果此页是首页,则无法跳转
            if (copyBackForwardList().getItemAtIndex(0).url == "" || copyBackForwardList().getItemAtIndex(0).url == "about:blank"){
                return false
            }

            //如果此页是客服,则无法跳转
            if (copyBackForwardList().getItemAtIndex(0).url.contains("customerServiceForAndriodAndIos")){
                return false
            }

        }
        return super.canGoBack()
    }

    private fun initView() {
        isClickable = true
        isVerticalScrollBarEnabled = false
        scrollBarSize = 0
        // Enabled before the shared settings setup runs, so that setup can still change it.
        settings.javaScriptEnabled = true
        NativeWebViewSetting.getInstance().setup(this)
        clearHistory()
    }

    override fun destroy() {
        release()
        super.destroy()
    }

    fun loadBlankPage() {
        NBSWebLoadInstrument.loadUrl(this, "")
    }

    fun loadOffline(url: String?, appId: String, version: String) {
        offline.set(true);
        AxzWebConfig.appId = appId;
        AxzWebConfig.version = version;
        AxzWebConfig.url = url;
        // A null URL is loaded as an empty string.
        NBSWebLoadInstrument.loadUrl(this, url ?: "");
    }

    fun loadOnline(url: String?) {
        offline.set(false);
        AxzWebConfig.appId = null;
        AxzWebConfig.version = null;
        // All three shared fields are cleared, not just version.
        AxzWebConfig.url = null;
        NBSWebLoadInstrument.loadUrl(this, url ?: "")
    }

    /**
     * Unlike AxzWebView.release, this leaves the WebViewClient and the JavaScript setting
     * untouched.
     */
    fun release() {
        released.set(false);
        loadBlankPage();
        recycled = true;
        removeJavascriptInterface("Android");
        WebChromeClientInjector.setWebChromeClient(this, null);
        setWebChromeClient(null);
        val settings = settings;
        settings.blockNetworkImage = false;
        clearHistory();
        clearCache(true);
        visibility = View.GONE;
        val parent = parent;
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this);
        }
    }

    override fun loadUrl(url: String) {
        WebViewInjector.webkitWebViewLoadUrl(this, url);
        super.loadUrl(url);
        // Blank and non-http loads, such as loadBlankPage, keep the previous initUrl.
        if (url != "" && url.startsWith("http")) {
            initUrl = url
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the GONE set by release when the view is reused.
        visibility = View.VISIBLE
    }

    fun setDebug(debug: Boolean) {
        debugEnabled = debug
        DebugLog.enabled = debug
    }

    /**
     * Each entry becomes one localStorage.setItem call. Numbers and booleans are wrapped as
     * {"type": ..., "data": ...}, while other values are stored as their string form, with null
     * stored as "null". For example, ("n", 5) stores {"type": "number", "data": 5}. Unlike
     * callbackToJs, this does not post, so it needs the UI thread.
     */
    fun setLocalStorage(params: Map<String, Any?>) {
        params.forEach { (k, v) ->
            val value = when (v) {
                is Number -> {
                    """{"type": "number", "data": ${v}}"""
                }
                is Boolean -> {
                    """{"type": "boolean", "data": ${v}}"""
                }
                else -> {
                    "${v}"
                }
            }
            // Quoting both key and value keeps quotes inside them from breaking the script.
            evaluateJavascript("""window.localStorage.setItem(${JSONObject.quote(k)}, ${JSONObject.quote(value)})""".trimIndent(), null)
        }
    }
}
