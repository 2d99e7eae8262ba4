package cn.obbenix.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.therouter.router.addRouterReplaceInterceptor

class RouterMapReplaceStartUp : AndroidStartup<String>() {
    // On the main thread: NimPreStartUp adds to the same (unsynchronised) list of TheRouter there.
    override fun callCreateOnMainThread(): Boolean = true

    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String {
        addRouterReplaceInterceptor(RouteItemReplacer(context))
        // LabourRouterReplaceStartUp returns this same label.
        return "router_config"
    }
}
