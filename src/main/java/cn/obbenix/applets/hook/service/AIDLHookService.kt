/*
 * Hands the same shared HookAidlBinder to every binding client, whatever the intent.
 */
package cn.obbenix.applets.hook.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AIDLHookService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        return HookAidlBinder.getInstance()
    }
}
