/*
 * Route setup that passes the given URL to the web page screen with the title bar hidden.
 */
package cn.obbenix.startup.tools

import com.therouter.router.Navigator

class H5KitUrlRouteConfigurer(private val url: String) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("url", url)
        navigator.withBoolean("needTitleBar", false)
    }
}
