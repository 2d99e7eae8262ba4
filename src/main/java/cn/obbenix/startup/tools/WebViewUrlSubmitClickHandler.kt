package cn.obbenix.startup.tools

import android.view.View
import cn.obbenix.services.RouteNavigator
import cn.obbenix.startup.databinding.DialogWebviewInputBinding
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils

class WebViewUrlSubmitClickHandler(private val binding: DialogWebviewInputBinding, private val dialog: WebViewInputDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val url = binding.urlInput.text.toString()
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Targets the native web view route, not the H5 route, and passes dialog.context
            // rather than requireContext().
            RouteNavigator.getInstance().navigate("/webview/NativeWebViewActivity", dialog.context, WebViewUrlRouteConfigurer(url))
            dialog.dismiss()
        } else {
            showAppToast("输入地址有误")
        }
    }
}
