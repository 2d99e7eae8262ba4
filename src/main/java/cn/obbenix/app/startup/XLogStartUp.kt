package cn.obbenix.app.startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.AndroidStartup

/**
 * The log engine's startup task. The native XLog engine is not part of this build: logging goes to
 * android.util.Log, which needs no setup, so this task only marks the step in the startup order.
 */
class XLogStartUp : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun create(context: Context): String {
        Log.i("startup", "log ready")
        return "xlog"
    }
}
