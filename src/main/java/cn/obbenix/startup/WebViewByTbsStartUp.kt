/*
 * Background startup task that nothing waits on. It asks WebComponentInitService, found through
 * RouteNavigator, to initialise file browsing.
 */
package cn.obbenix.startup

import android.content.Context
import cn.obbenix.services.RouteNavigator
import cn.obbenix.webview_services.WebComponentInitService
import com.rousetime.android_startup.AndroidStartup

class WebViewByTbsStartUp : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): String? {
        // With no service registered the call is skipped, and WebViewByTbs is still returned.
        RouteNavigator.getInstance().getService(WebComponentInitService::class.java)?.initFileBrowse(context)
        return "WebViewByTbs"
    }
}
