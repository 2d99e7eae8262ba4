/*
 * Route setup that passes only the given URL; no title-bar flag is set.
 */
package cn.obbenix.startup.tools

import com.therouter.router.Navigator

class WebViewUrlRouteConfigurer(private val url: String) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("url", url)
    }
}
