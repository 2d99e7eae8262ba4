/*
 * A WebView subclass that sends page loads through an instrumentation wrapper, records the last
 * http URL it loaded, and calls into page JavaScript through fixed global names. It keeps the
 * caller's WebViewClient apart from the client that is actually installed. When a non-default
 * cache mode is applied, an InnerCacheClient is installed and the caller's client becomes its
 * delegate, so later setWebViewClient calls only swap that delegate. loadOnline and loadOffline
 * write their app identity into shared AxzWebConfig fields before loading, so the last view to
 * load sets them. release() resets the view for reuse, and destroy() runs it first.
 */
package cn.obbenix.app.webview.process

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import cachepolicy.CacheMode
import cn.obbenix.app.webview.interceptor.config.CacheConfig
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.X5WebViewInjector
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject
import app.permission.DebugLog
import webconfig.AxzWebConfig
import webconfig.InnerCacheClient
import websettings.X5WebViewSetting
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 所有缓存，Debug，native功能逻辑在此完成，h5无需关心
 *
 * 缓存策略实现机制：
 * * 1. 对于缓存功能：切换缓存策略时由InnerCacheClient接管WebViewClient来实现拦截
 * * 2. 对于Client：webViewClient在设置时进行拦截，方便后面使用
 */
@NBSInstrumented
class AxzWebView : WebView, AxzWebConfig {

    companion object {

        @JvmStatic
        var debugEnabled = false;

    }

    /**
     * Non-null only while a non-default cache mode is applied; its presence decides whether
     * setWebViewClient installs a client or only sets the delegate.
     */
    var innerClient: InnerCacheClient? = null
        private set
    /**
     * Last client passed to setWebViewClient, kept so it can be reinstalled when the mode returns
     * to DEFAULT.
     */
    private var userWebViewClient: WebViewClient? = null

    var recycled = false
    /**
     * Becomes true in loadOffline and false in loadOnline.
     */
    val offline = AtomicBoolean(false)
    private val active = AtomicBoolean(false)

    /**
     * Updated only for arguments starting with "http", so blank loads such as the one in release
     * leave the previous value.
     */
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
     * Any mode other than DEFAULT, including null, builds a fresh InnerCacheClient on every call
     * and hands it the caller's client.
     */
    override fun applyCache(mode: CacheMode?, cacheConfig: CacheConfig?) {
        if (mode == CacheMode.DEFAULT) {
            innerClient = null
            setWebViewClient(userWebViewClient)
        } else {
            innerClient = InnerCacheClient(this)
            userWebViewClient?.let { innerClient?.setDelegate(it) }
            innerClient?.applyCache(mode, cacheConfig)
            // super is needed here: the override would make the cache client its own delegate and
            // record it as the caller's client.
            super.setWebViewClient(innerClient)
        }
    }

    override fun canGoBack(): Boolean {
        if (copyBackForwardList().currentIndex == 1) {
            //如果此页是首页,则无法跳转
            if (copyBackForwardList().getItemAtIndex(0).url == "" || copyBackForwardList().getItemAtIndex(0).url == "about:blank"){
                return false
            }

            //如果此页是客服,则无法跳转
            if (copyBackForwardList().getItemAtIndex(0).url.contains("customerServiceForAndriodAndIos")){
                return false
            }

            //如果此页是收银台，则无法跳转
            if (copyBackForwardList().getItemAtIndex(0).url.contains("pay.example/#/pages/cashier")) {
                return false
            }
        }
        return super.canGoBack()
    }

    override fun destroy() {
        release()
        super.destroy()
    }

    /**
     * Reports the caller's client even while the cache client is the one installed.
     */
    override fun getWebViewClient(): WebViewClient? {
        return if (userWebViewClient == null) super.getWebViewClient() else userWebViewClient
    }

    /**
     * 拼好js代码调用js，统一函数名IGC_Native2Js
     */
    fun callJsFunction(jsParam: String) {
        // jsParam is inserted raw, so it must be a JavaScript expression: {"a":1} yields
        // javascript: IGC_Native2Js({"a":1}).
        NBSWebLoadInstrument.loadUrl(this, "javascript: " + "IGC_Native2Js(" + jsParam + ")")
    }

    override fun loadUrl(s: String?) {
        // The injector hook runs before the real load.
        X5WebViewInjector.x5WebViewLoadUrl(this, s);
        super.loadUrl(s)
        Log.e("TAG", "loadUrl: webView load url = $s");
        if (s != null && s != "" && s.startsWith("http")) {
            initUrl = s
        }
    }

    /**
     * 执行JS代码
     */
    fun callbackToJs(callbackname: String?, response: String?) {
        if (callbackname == null || callbackname.isEmpty() || response == null || response.isEmpty()) {
            return
        }
        // The name is quoted as a string key, while the response is inserted raw. For example, cb1
        // with {"ok":1} becomes IGC_NativeCallBack["cb1"]({"ok":1}).
        val jsCode = "javascript:IGC_NativeCallBack[${JSONObject.quote(callbackname)}]($response)"
        Log.d("IGC_JS2Native", "jsCode: $jsCode")

        // Posting moves evaluation onto the view's UI thread, so this may be called from other
        // threads.
        post {
            evaluateJavascript(jsCode, null)
        }
    }

    private fun initView() {
        isClickable = true
        isVerticalScrollBarEnabled = false
        scrollBarSize = 0
        X5WebViewSetting.getInstance().setup(this)
        clearHistory()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the GONE set by release when a pooled view is shown again.
        visibility = View.VISIBLE
    }

    fun loadBlankPage() {
        NBSWebLoadInstrument.loadUrl(this, "")
    }

    fun loadOffline(url: String?, appId: String, version: String) {
        offline.set(true);
        AxzWebConfig.appId = appId;
        AxzWebConfig.version = version;
        AxzWebConfig.url = url;
        AxzWebConfig.loadMode = "offline";

        NBSWebLoadInstrument.loadUrl(this, url)
    }

    fun setCacheMode(mode: CacheMode?) {
        applyCache(mode, null)
    }

    fun setDebug(debug: Boolean) {
        debugEnabled = debug
        DebugLog.enabled = debug
    }

    fun setLocalStorage(params: Map<String, Any?>) {
        params.forEach { (k, v) ->
            when (v) {
                is Number -> {
                    "\"{\"type\": \"number\", \"data\": ${v}}\""
                }
                is Boolean -> {
                    "\"{\"type\": \"boolean\", \"data\": ${v}}\""
                }
                else -> {
                    "\"${v}\""
                }
            }
        }
    }

    override fun setWebViewClient(client: WebViewClient?) {
        // With the cache client installed, only its delegate changes. Either way, the client is
        // recorded.
        innerClient?.apply { innerClient?.setDelegate(client) } ?: super.setWebViewClient(client)
        userWebViewClient = client
    }

    fun loadOnline(url: String?, appId: String? = null) {
        offline.set(false);
        AxzWebConfig.appId = appId;
        // An online load clears version, and appId defaults to null.
        AxzWebConfig.version = null;
        AxzWebConfig.url = url;
        AxzWebConfig.loadMode = "online";
        NBSWebLoadInstrument.loadUrl(this, url)
    }

    fun release() {
        // 去除活跃标示
        active.set(false);

        loadBlankPage();
        recycled = true;
        removeJavascriptInterface("Android");
        WebChromeClientInjector.setX5WebChromeClient(this, null);
        setWebChromeClient(null);
        // Goes through the override, so with caching active it clears the cache client's delegate
        // rather than uninstalling the cache client.
        setWebViewClient(null);
        val settings = settings;
        settings.javaScriptEnabled = false;
        settings.blockNetworkImage = false;
        settings.allowFileAccess = true;
        settings.allowContentAccess = true;
        clearHistory();
        clearCache(true);
        visibility = View.GONE;
        val parent = parent;
        // Detaching lets the view be attached to another parent later.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this);
        }
        if (innerClient != null) {
            // Destroyed after its delegate was cleared above.
            innerClient?.apply {
                innerClient?.destroy()
            }
        }
    }

}
