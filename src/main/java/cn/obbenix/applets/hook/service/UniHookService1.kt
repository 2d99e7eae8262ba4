/*
 * Hook service for local binding. Its binder, created in onCreate, returns this instance so
 * same-process clients can read hookEvents or call installHook.
 */
package cn.obbenix.applets.hook.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder

class UniHookService1 : BaseHookService() {

    inner class LocalBinder : Binder() {
        fun getService(): UniHookService1 {
            return this@UniHookService1
        }
    }

    private var binder: LocalBinder? = null
    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        binder = LocalBinder()
    }
}
