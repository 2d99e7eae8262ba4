/*
 * Shows a loading dialog fragment whose label comes from message and whose cancelability follows
 * allowCancel, so set both before the view is initialized. Its show, cancel and dismiss listeners
 * are cleared once the activity is created and again on destroy, where the dialog is also
 * dismissed.
 */
package cn.obbenix.applets.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.obbenix.base.R
import cn.obbenix.base.dialog.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {

    var message: CharSequence? = null

    var allowCancel: Boolean = false

    override fun dismiss() {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached to
        // a manager, so dismissing is skipped instead of crashing.
        val fragmentManager = try {
            parentFragmentManager
        } catch (_: IllegalStateException) {
            null
        }
        if (fragmentManager != null) {
            // 如果成功获取到 fragmentManager，再执行 dismiss
            super.dismiss()
        }
    }

    override fun isCancelable() = allowCancel

    override fun getLayout() = R.layout.base_dialog_loading_core

    override fun initView(v: View?, savedInstanceState: Bundle?) {
        // A null message falls back to the default label text.
        v?.findViewById<TextView>(R.id.tvLoadingLabel)?.text = message ?: "加载中"
    }

    override fun onActivityCreated(arguments: Bundle?) {
        super.onActivityCreated(arguments)
        dialog?.setOnShowListener(null)
        dialog?.setOnCancelListener(null)
        dialog?.setOnDismissListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.setOnShowListener(null)
        dialog?.setOnCancelListener(null)
        dialog?.setOnDismissListener(null)
        if (dialog != null) {
            dismiss()
        }
    }
}
