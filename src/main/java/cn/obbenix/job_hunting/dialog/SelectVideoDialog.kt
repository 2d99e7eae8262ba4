/*
 * Offers a dialog with cancel, select and preview actions. Select dismisses the dialog first and
 * then invokes callback. Tapping the image routes to the video player screen with a fixed url
 * extra and leaves the dialog open.
 */
package cn.obbenix.job_hunting.dialog

import android.os.Bundle
import android.view.View
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.DialogSelectVideoBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.setThrottledClickListener

class SelectVideoDialog(var callback: () -> Unit) : DbDialogFragment<DialogSelectVideoBinding>() {

    override fun getLayout(): Int = R.layout.dialog_select_video

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.cancelTv.setThrottledClickListener {
            dismiss()
        }
        binding.selecVideoTv.setThrottledClickListener {
            dismiss()
            callback.invoke()
        }
        binding.videoPayImage.setThrottledClickListener {
            // The url is attached as a String extra under the key "url" in the builder lambda.
            RouteNavigator.getInstance().navigate("/resources/video/player", this.context) {
                it.withString("url", "https://media.example/stable/recruit/c4972800f3235a07a89bdfe64c96f55a.mp4")
            }
        }
    }
}
