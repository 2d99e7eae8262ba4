/*
 * A lazily created, process-wide binder whose getInstance uses double-checked locking. The main
 * process calls it to empty WebViewPool through clearLoadH5Cache.
 */
package cn.obbenix.app.webview.process

import cn.obbenix.services.IMainProcessToWebviewProcessInterface
import app.webview.pool.WebViewPool

class MainProcessProcessBinder : IMainProcessToWebviewProcessInterface.Stub() {
    companion object {
        @Volatile
        private var instance: MainProcessProcessBinder? = null

        @JvmStatic
        fun getInstance(): MainProcessProcessBinder {
            return instance ?: synchronized(this) {
                instance ?: MainProcessProcessBinder().also { instance = it }
            }
        }
    }

    override fun clearLoadH5Cache() {
        WebViewPool.clear();
    }

}
