/*
 * Route setup for the web page screen: a fixed debug page URL, with the title bar hidden.
 */
package cn.obbenix.startup.tools

import com.therouter.router.Navigator

object H5KitDebugTbsRouteConfigurer : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("url", "https://debugtbs.qq.com")
        navigator.withBoolean("needTitleBar", false)
    }
}
