/*
 * Tracks two flags, whether protection was registered and whether a restart is under way, and on
 * each activity creation may send the app back to SplashActivity. register() sets both flags and
 * installs ProtectLifecycleCallbacks, which reads them through isRegistered and isRestarting. The
 * callback calls setRestarting(true) before restarting, so later activity creations skip the
 * restart. Only onActivityCreated does any work; every other callback is a no-op.
 */
package appconfig

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.activity.ActivityStack
import cn.obbenix.splash.ui.SplashActivity

/**
 * App 保护机制
 */
object AppProtector {

    val isRegistered: Boolean
        get() = mRegistered

    val isRestarting: Boolean
        get() = mRestarting

    private var mRegistered = false

    private var mRestarting = false

    /**
     * 注册应用保护机制
     */
    fun register(app: Application) {
        // The restart flag is reset on each registration, so a restart can trigger again after
        // register() runs.
        mRegistered = true
        mRestarting = false
        app.registerActivityLifecycleCallbacks(ProtectLifecycleCallbacks(app))
    }

    fun setRestarting(value: Boolean) {
        mRestarting = value
    }


    class ProtectLifecycleCallbacks(private val app: Application) : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val activityName = activity::class.java.simpleName
            // The launcher activity's short class name from the package manager is compared with
            // the created activity's simple name; it is null when the package has no launch
            // intent.
            val launchActivityName = launchIntent?.component?.shortClassName
            if (isRegistered.not() && isRestarting.not() && launchActivityName != activityName) {
                println("----------  应用保护机制重启  ---------- $this")
                setRestarting(true)
                // If no top activity is tracked, nothing is started or finished, but the
                // restarting flag stays set.
                val activityStack = ActivityStack.getInstance()
                activityStack.topActivity?.also {
                    it.startActivity(Intent(it, SplashActivity::class.java))
                    // SplashActivity is started first, then every other activity on the stack is
                    // finished.
                    activityStack.finishAllExcept(SplashActivity::class.java)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
