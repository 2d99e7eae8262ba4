/*
 * Keeps up to two released AxzWebView instances in a synchronized pool. recycle releases a view
 * and resets its context to the application context before pooling it, and clear destroys every
 * pooled view.
 */
package app.webview.pool

import android.content.MutableContextWrapper
import androidx.core.util.Pools
import app.permission.DebugLog
import cn.obbenix.app.webview.process.AxzWebView

object WebViewPool {

    private val pool = Pools.SynchronizedPool<AxzWebView>(2)

    fun recycle(webView: AxzWebView?) {
        webView ?: return
        webView.release()
        // 将 baseContext 重置为 ApplicationContext
        val context = webView.context as MutableContextWrapper
        context.baseContext = context.applicationContext
        // With two views already pooled, release returns false and this view isn't kept, but the
        // log line still runs.
        pool.release(webView)
        DebugLog.log("release webview instance to pool.")
    }

    fun clear() {
        var webView = pool.acquire()
        while (webView != null) {
            webView.destroy()
            webView = pool.acquire()
        }
    }
}
