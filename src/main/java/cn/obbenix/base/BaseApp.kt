package cn.obbenix.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.activity.ActivityStack

/**
 * Base of the app's Application. It keeps the one running instance so that code without a Context
 * can reach the application; the accessors below are the names the callers use for it.
 */
open class BaseApp : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        current = this
    }

    override fun onCreate() {
        super.onCreate()
        current = this
        // ActivityStack lists the live activities: each one from its creation to its destruction.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                ActivityStack.getInstance().addActivity(activity)

            override fun onActivityDestroyed(activity: Activity) = ActivityStack.getInstance().removeActivity(activity)

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    companion object {
        private var current: BaseApp? = null

        /** True until the home screen has handled the first launch of this process. */
        var isFirstLaunch: Boolean = true

        @JvmStatic
        fun getInstance(): BaseApp = current ?: throw IllegalStateException("Application not created yet")

        @get:JvmName("instanceValue")
        val instance: BaseApp get() = getInstance()
        fun instance(): BaseApp = getInstance()

        @JvmStatic
        fun getApp(): BaseApp = getInstance()
        @get:JvmName("appValue")
        val app: BaseApp get() = getInstance()
        fun app(): BaseApp = getInstance()
        fun requireApp(): BaseApp = getInstance()
        fun appCore(): BaseApp = getInstance()
        fun a(): BaseApp = getInstance()

        @JvmStatic
        fun getApplication(): Application = getInstance()
        @get:JvmName("applicationValue")
        val application: Application get() = getInstance()
        fun application(): Application = getInstance()

        @JvmStatic
        fun getContext(): Context = getInstance()
        @get:JvmName("contextValue")
        val context: Context get() = getInstance()
        fun context(): Context = getInstance()

        @JvmStatic
        fun getAppContext(): Context = getInstance().applicationContext
        @get:JvmName("appContextValue")
        val appContext: Context get() = getAppContext()
        fun appContext(): Context = getAppContext()
        val appCtx: Context get() = getAppContext()
    }
}
