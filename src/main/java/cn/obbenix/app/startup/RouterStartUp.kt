package cn.obbenix.app.startup

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

/**
 * Sets up the router and its service registry on the main thread before the app looks up any
 * service. A debuggable build turns the router's debug mode on.
 */
class RouterStartUp : AndroidStartup<String>() {

    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true

    override fun create(context: Context): String {
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        RouteNavigator.init(context.applicationContext as Application, debuggable, debuggable)
        return "router"
    }
}
