package cn.obbenix.app.webview

import android.app.Service
import android.content.Intent
import android.os.IBinder
import cn.obbenix.app.webview.process.MainProcessProcessBinder

/** The web side's service the main process binds to (X5Initializer): it can drop the pooled H5 pages. */
class PoolInitService : Service() {
    override fun onBind(intent: Intent?): IBinder = MainProcessProcessBinder.getInstance()
}
