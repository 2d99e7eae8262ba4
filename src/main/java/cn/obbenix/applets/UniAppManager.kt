package cn.obbenix.applets

import android.content.Context
import android.content.Intent
import app.activity.ActivityStack
import cn.obbenix.applets.hook.service.UniHookService0
import cn.obbenix.applets.hook.service.UniHookService1
import cn.obbenix.applets.hook.service.UniHookService2
import cn.obbenix.applets.hook.ui.UniViewManager
import cn.obbenix.applets.utils.ProcessInfoHelper

/**
 * The running uni applet of this process: its network hook (a recording service per uni process,
 * with a floating button that opens the log) and closing it. startHook(true) / stopHook(true) start
 * and stop the recording; with false only the floating button is shown or hidden (the applet's
 * page came to or left the front).
 */
class UniAppManager private constructor() {
    private var floatingView: UniViewManager? = null

    private fun hookService(context: Context): Class<*> = when (ProcessInfoHelper.getProcessName(context)?.lastOrNull()) {
        '1' -> UniHookService1::class.java
        '2' -> UniHookService2::class.java
        else -> UniHookService0::class.java
    }

    fun startHook(context: Context, startHookBack: Boolean) {
        if (startHookBack) context.startService(Intent(context, hookService(context)))
        if (floatingView == null) {
            floatingView = runCatching { UniViewManager(context).apply { addFloatingView() } }.getOrNull()
        }
    }

    fun stopHook(context: Context, closeHookBack: Boolean) {
        floatingView?.let { runCatching { it.removeFloatingView() } }
        floatingView = null
        if (closeHookBack) context.stopService(Intent(context, hookService(context)))
    }

    /** Closes the applet page on top of this process. */
    fun closeCurrentUniApp() {
        ActivityStack.getInstance().topActivity?.finish()
    }

    companion object {
        private val shared by lazy { UniAppManager() }

        fun getInstance(): UniAppManager = shared
    }
}
