/*
 * Main-thread startup task, not waited on, that initialises TingYun only when AppRepositoryService
 * reports isPro() true and isDebugger() false. Both services come lazily from RouteNavigator.
 */
package cn.obbenix.startup

import android.app.Application
import android.content.Context
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup

/**
 * 听云初始化
 */
class TingYunInitStartUp : AndroidStartup<String>() {
    private val tingYunInitService by lazy {
        RouteNavigator.getInstance().getService(TingYunInitService::class.java)
    }

    private val appRepositoryService by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        // The explicit == true and == false checks mean a missing service skips initialisation.
        // The cast below needs create to receive the Application context, or it throws
        // ClassCastException.
        if(appRepositoryService?.isPro() == true) {
            if(appRepositoryService?.isDebugger() == false) {
                tingYunInitService?.initTingYun(context as Application)
            }
        }
        return "TingYunInitStartUp"
    }
}
