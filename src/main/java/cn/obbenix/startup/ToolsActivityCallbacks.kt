/*
 * Adapts Application.ActivityLifecycleCallbacks to two optional lambdas. The first receives each
 * activity as it is resumed; the second runs on each pause without receiving the activity. All
 * other lifecycle events are ignored, and a null lambda turns its event into a no-op.
 */
package cn.obbenix.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ToolsActivityCallbacks(
    private val onStart: ((Activity) -> Unit)?,
    private val onPause: (() -> Unit)?,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        onStart?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPause?.invoke()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
