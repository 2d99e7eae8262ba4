package cn.obbenix.startup.tools

import android.view.View
import cn.obbenix.services.ServiceRouter

class H5KitStartX5SettingClickHandler(private val dialog: H5KitDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // Opens the web route at a fixed debug page, then closes the dialog.
        ServiceRouter.getInstance().navigate("/webview/web", dialog.requireContext(),
            H5KitDebugTbsRouteConfigurer)
        dialog.dismiss()
    }
}
