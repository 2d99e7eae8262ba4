/*
 * Main-thread startup task, not waited on, that initialises the applet component through
 * AppletComponentInitService, which is looked up directly in create.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.applets_services.AppletComponentInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

class UniAppStartUp : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String {
        // Skipped when the service is absent; the task still returns uniapp.
        RouteNavigator.getInstance().getService(AppletComponentInitService::class.java)?.initAppletComponent(context)
        return "uniapp"
    }
}
