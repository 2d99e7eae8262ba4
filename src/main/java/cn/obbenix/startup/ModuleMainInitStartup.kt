/*
 * Startup task for the AndroidStartup library. It initializes the smart-robot service right away
 * on the main thread and puts analytics setup off until the main looper is idle. At that point the
 * GrowingioInitService is given the Application and then setVisitor is called. This only happens
 * when the app repository service's isDebugger() returns false and the context yields an
 * Application.
 */
package cn.obbenix.startup

import android.app.Application
import android.content.Context
import android.os.Looper
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.growingio_services.GrowingioInitService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.smart_robot_services.SmartRobotInitService
import com.rousetime.android_startup.AndroidStartup

class ModuleMainInitStartup : AndroidStartup<String>() {
    /**
     * Returning true makes the framework call create on the main thread.
     */
    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String {
        RouteNavigator.getInstance()
            .getService(SmartRobotInitService::class.java)
            ?.init()

        // Runs once the main looper is idle; returning false removes the handler afterwards
        Looper.getMainLooper().queue.addIdleHandler {
            RouteNavigator.getInstance().getService(AppRepositoryService::class.java)?.let {
                if (!it.isDebugger()) {
                    // If applicationContext is not an Application, the GrowingIO setup is skipped
                    // and nothing is reported.
                    val application = context.applicationContext as? Application
                    if (application != null) {
                        val growingio = RouteNavigator.getInstance()
                            .getService(GrowingioInitService::class.java)
                        // initGrowing is called before setVisitor. If the service is not
                        // registered, both null-safe calls do nothing.
                        growingio?.initGrowing(application)
                        growingio?.setVisitor()
                    }
                }
            }
            false
        }

        // Result value handed back to the startup framework for this task.
        return "module_main_init"
    }
}
