/*
 * Hook service for local binding. Its binder, made in onCreate, returns this instance so clients
 * in the same process can read hookEvents or call installHook.
 */
package cn.obbenix.applets.hook.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder

class UniHookService0 : BaseHookService() {
    inner class LocalBinder : Binder() {
        fun getService(): UniHookService0 {
            return this@UniHookService0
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
