/*
 * Returns the shared UniNativeMainProcessBinder to every client, so all bindings reach one object.
 */
package cn.obbenix.applets.hook.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class UniNativeMainProcessService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        return UniNativeMainProcessBinder.getInstance()
    }
}
