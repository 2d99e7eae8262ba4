/*
 * Startup task that runs on the main thread without being awaited. It starts GrowingIO tracking
 * through GrowingioInitService, but only when AppRepositoryService reports a pro build that is not
 * a debugger build.
 */
package cn.obbenix.startup

import android.app.Application
import android.content.Context
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.growingio_services.GrowingioInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

class GrowingioInitStartUp : AndroidStartup<String>() {
    private val appRepositoryService by lazy {
        RouteNavigator.getInstance().getService(
            AppRepositoryService::class.java
        )
    }

    private val growingIoInitService  by lazy {
        RouteNavigator.getInstance().getService(
            GrowingioInitService::class.java
        )
    }


    override fun callCreateOnMainThread() = true


    override fun waitOnMainThread() = false

    override fun create(context: Context): String? {
        // Both checks compare against literals, so a missing AppRepositoryService gives null
        // results that fail the first test and skip initialization.
        if (appRepositoryService?.isPro() == true && appRepositoryService?.isDebugger() == false){
            // The cast requires the context passed to create to be the Application; initGrowing
            // runs before setVisitor.
            growingIoInitService?.initGrowing(context as Application)
            growingIoInitService?.setVisitor()
        }

        return "GrowingioInitStartUp"
    }
}
