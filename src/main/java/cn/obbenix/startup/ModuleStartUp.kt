/*
 * Background startup task that the main thread waits for. It starts the common component engine
 * through a service found with RouteNavigator, then sets the refresh footer's no-more-data text.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.common_services.CommonComponentInitService
import cn.obbenix.services.RouteNavigator
import com.rousetime.android_startup.AndroidStartup
import com.scwang.smart.refresh.footer.ClassicsFooter

class ModuleStartUp: AndroidStartup<String>() {
    private val appRepositoryService by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String {
        // The flag passed is the negation of isDebugger(). A missing AppRepositoryService makes
        // the Elvis default true, so it passes false, the same as a debug build.
        RouteNavigator.getInstance().getService(CommonComponentInitService::class.java)?.initCommonEngine(
            context,
            !(appRepositoryService?.isDebugger() ?: true)
        )
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "- 没有更多了 -"
        return "modules"
    }
}
