package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import event.ActivityResumedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Follows one screen from its onCreate on: each time it resumes, an [ActivityResumedEvent] with its simple
 * class name goes out on EventBus (the auth screen times the picture taking by them). The callbacks are
 * dropped when the screen is destroyed.
 */
object ActivityTracker {

    @JvmStatic
    fun register(activity: Activity) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(a: Activity) {
                if (a === activity) EventBus.getDefault().post(ActivityResumedEvent(a.javaClass.simpleName))
            }

            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) a.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}
