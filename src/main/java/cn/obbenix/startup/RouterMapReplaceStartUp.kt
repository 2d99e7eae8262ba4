package cn.obbenix.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.therouter.router.g_2

class RouterMapReplaceStartUp : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean = false

    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String {
        g_2.k(RouteItemReplacer(context))
        // LabourRouterReplaceStartUp returns this same label.
        return "router_config"
    }
}
