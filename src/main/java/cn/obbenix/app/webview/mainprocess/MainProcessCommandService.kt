/*
 * Bound service that hands every binding client the same MainProcessCommandsManager binder.
 */
package cn.obbenix.app.webview.mainprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MainProcessCommandService : Service() {

    override fun onBind(intent: Intent?): IBinder {
        return MainProcessCommandsManager.getInstance()
    }

}
