/*
 * Startup task that logs its context and current thread, then passes the panel business service's
 * initPanelModule to postOnMainThread. The service is looked up lazily on first access, and that
 * first access is inside the log message, so the lookup happens during create.
 */
package cn.obbenix.startup

import android.app.Application
import android.content.Context
import android.util.Log
import cn.obbenix.panelbusiness_service.services.IPanelBusinessService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup
import app.ext.postOnMainThread

class PanelModuleStartUp : AndroidStartup<String>() {
    private val panelService: IPanelBusinessService? by lazy {
        RouteNavigator.getInstance()
            .getService(IPanelBusinessService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String? {
        // Null when the given context is not itself an Application. It is used only in the log
        // line.
        val application = context as? Application
        Log.d(
            "CustomTag",
            "context:$context  application:$application   " + "start init PanelModuleStartUp:$panelService  " +
                    "currentThreadName:${Thread.currentThread().name}"
        )
        // If the service is null, the posted block does nothing.
        postOnMainThread {
            panelService?.initPanelModule(context)
        }
        return "PanelModuleStartUp"
    }
}
