package cn.obbenix.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.therouter.router.addRouterReplaceInterceptor

class RouterMapReplaceStartUp : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String {
        addRouterReplaceInterceptor(RouteItemReplacer(context))
        // LabourRouterReplaceStartUp returns this same label.
        return "router_config"
    }
}
