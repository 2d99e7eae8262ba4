/*
 * Bottom-anchored guide dialog that asks the user about location settings and reports the choice
 * through a single callback. Both buttons pass the dialog itself and a flag to that callback.
 * Neither button dismisses the dialog, so the listener decides when to close it.
 */
package cn.obbenix.map.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.map.R
import cn.obbenix.map.databinding.MapDialogLbsGuideBinding
import app.ext.setThrottledClickListener

class LBSGuideDialog : BaseDbDialogFragment<MapDialogLbsGuideBinding>() {

    companion object {
        fun show(context: Context): LBSGuideDialog {
            val dialog = LBSGuideDialog()
            // The tag is the simple class name plus a fixed suffix.
            dialog.showDialog(context, "${LBSGuideDialog::class.java.simpleName}_map")
            return dialog
        }
    }

    private var actionCallback: ((dialog: LBSGuideDialog, isOpenSetting: Boolean) -> Unit)? = null
    fun setActionListener(action: ((dialog: LBSGuideDialog, isOpenSetting: Boolean) -> Unit)) {
        this.actionCallback = action
    }

    override fun getLayout(): Int = R.layout.map_dialog_lbs_guide
    /**
     * Defaults to bottom, and setGravity overwrites the stored value.
     */
    private var gravity: Int = Gravity.BOTTOM
    override fun getGravity(): Int {
        return gravity
    }

    override fun setGravity(value: Int) {
        gravity = value
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        withCancelable(false)
        // Skip reports false and the settings button reports true. With no listener set, clicks do
        // nothing.
        binding.skipView.setThrottledClickListener {
            actionCallback?.invoke(this@LBSGuideDialog, false)
        }
        binding.btnSetting.setThrottledClickListener {
            actionCallback?.invoke(this@LBSGuideDialog, true)
        }
    }

}
