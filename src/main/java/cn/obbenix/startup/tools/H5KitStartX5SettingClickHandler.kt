/*
 * On click, routes to the web page screen set up with the fixed debug URL, then dismisses the
 * dialog that opened it.
 */
package cn.obbenix.startup.tools

import android.view.View
import cn.obbenix.services.RouteNavigator

class H5KitStartX5SettingClickHandler(private val dialog: H5KitDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        RouteNavigator.getInstance().navigate("/webview/web", dialog.requireContext(),
            H5KitDebugTbsRouteConfigurer)
        dialog.dismiss()
    }
}
