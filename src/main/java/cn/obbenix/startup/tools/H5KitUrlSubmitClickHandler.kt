package cn.obbenix.startup.tools

import android.view.View
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.databinding.DialogH5KitBinding
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

class H5KitUrlSubmitClickHandler(private val binding: DialogH5KitBinding, private val dialog: H5KitDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val url = binding.urlInput.text.toString()
        // Input that does not start with http:// or https:// stays in the dialog and shows an error
        // toast.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            RouteNavigator.getInstance().navigate("/webview/web", dialog.requireContext(), H5KitUrlRouteConfigurer(url))
            dialog.dismiss()
        } else {
            showAppToast("输入地址有误")
        }
    }
}
