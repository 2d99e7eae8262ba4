package cn.obbenix.ui.dialogs

import android.os.Bundle
import android.view.View
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogApplyLocationBinding
import cn.obbenix.ui.abs.DbDialogFragment

/**
 * Says why the app asks for the location before the system asks (showApplyLocationDialog):
 * allow runs onOk, refuse runs onCancel; either closes the dialog.
 */
class ApplyLocationDialogFragment(
    private val onOk: () -> Unit,
    private val onCancel: () -> Unit
) : DbDialogFragment<DialogApplyLocationBinding>() {

    override fun getLayout(): Int = R.layout.dialog_apply_location

    override fun needCancel(): Boolean = false

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.tvAllow.setThrottledClickListenerSeconds {
            dismiss()
            onOk()
        }
        binding.tvRefuse.setThrottledClickListenerSeconds {
            dismiss()
            onCancel()
        }
    }
}
