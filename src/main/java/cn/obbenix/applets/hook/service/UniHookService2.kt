/*
 * Hook service for local binding. Its binder, built in onCreate, hands back this instance so
 * same-process clients can reach hookEvents and installHook.
 */
package cn.obbenix.applets.hook.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder

class UniHookService2 : BaseHookService() {

    inner class LocalBinder : Binder() {
        fun getService(): UniHookService2 {
            return this@UniHookService2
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
