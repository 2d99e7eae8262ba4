package cn.obbenix.app.webview.process

import android.app.Service
import android.content.Intent
import android.os.IBinder
import cn.obbenix.app.webview.X5Initializer

/** Sets up the X5 core outside the caller's start-up path (X5Initializer starts it in the main process). */
class X5ProcessInitService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        X5Initializer.obtainInstance().setupX5(applicationContext)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
