/*
 * Startup task that registers LabourPathReplacer with TheRouter on the main thread without making
 * the main thread wait, so labour paths are rewritten before navigation.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.services.FeatureSwitch
import com.rousetime.android_startup.AndroidStartup
import com.therouter.router.RouteItem
import com.therouter.router.addPathReplaceInterceptor

/**
 * DESC: 劳务路由替兼容换
 */
class LabourRouterReplaceStartUp : AndroidStartup<String>() {

    // On the main thread: navigation there reads TheRouter's (unsynchronised) list of path replacers.
    override fun callCreateOnMainThread(): Boolean = true

    /**
     * Changes and returns the same RouteItem. Only the certify-success path gets a new path and
     * class name, and only while FeatureSwitch.isEnabled() is false. Any other item comes back
     * untouched.
     */
    internal fun replaceAxzoRouter(routeItem: RouteItem): RouteItem {
        when (routeItem.path) {
            "axzo://labourCertifySuccess" ->
                if (!FeatureSwitch.isEnabled())
                    routeItem.apply {
                        this.path = "/labour/ApplySuccessActivity"
                        this.className = "cn.obbenix.labour.ui.ApplySuccessActivity"
                    }
        }
        return routeItem
    }

    override fun waitOnMainThread(): Boolean = false

    override fun create(context: Context): String {
        addPathReplaceInterceptor(LabourPathReplacer())
        return "router_config"
    }
}
