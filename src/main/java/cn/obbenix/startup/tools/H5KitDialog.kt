/*
 * Centered dialog, inflated from its layout, with two actions: open a typed URL or open the fixed
 * debug page. Each button gets a throttled click listener whose handler navigates and then
 * dismisses this dialog.
 */
package cn.obbenix.startup.tools

import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.obbenix.startup.R
import cn.obbenix.startup.databinding.DialogH5KitBinding
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.setThrottledClickListener

class H5KitDialog : DbDialogFragment<DialogH5KitBinding>() {
    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayout(): Int = R.layout.dialog_h5_kit

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.apply {
            // The submit handler also gets the binding so it can read the URL field.
            btnSure.setThrottledClickListener(onClick = H5KitUrlSubmitClickHandler(this, this@H5KitDialog))
            btnStartX5Setting.setThrottledClickListener(onClick = H5KitStartX5SettingClickHandler(this@H5KitDialog))
        }
    }
}
