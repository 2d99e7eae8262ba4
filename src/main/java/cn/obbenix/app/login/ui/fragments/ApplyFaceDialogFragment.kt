/*
 * Shows a centred consent dialog for face authentication. Refusing only dismisses it. Allowing
 * runs the onOk callback and then dismisses. The info icon opens an explanation dialog on top,
 * through this dialog's child fragment manager. Gravity and width are kept in fields, so the
 * setters change what the overridden getters report.
 */
package cn.obbenix.app.login.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.DialogApplyFaceBinding
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.ui.dialogs.FaceAuthExplainFragment
import v0.ClickUtils
import v0.DensityUtils

class ApplyFaceDialogFragment(var onOk: (() -> Unit) = {}) : DbDialogFragment<DialogApplyFaceBinding>() {

    private var gravity: Int = Gravity.CENTER
    // This is 345 dp converted to pixels with the application context when the fragment is
    // constructed, using the display density at that moment.
    private var width: Int = DensityUtils.dpToPx(345, BaseApp.appContext).toInt()
    var cancelableOnBack = false

    override fun isCancelableOnBack(): Boolean {
        return cancelableOnBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_apply_face
    }

    override fun getGravity(): Int {
        return gravity
    }

    override fun getWidth(): Int {
        return width
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun setWidth(width: Int) {
        this.width = width
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        ClickUtils.click(binding.tvRefuse) {
            dismiss()
        }

        ClickUtils.click(binding.tvAllow) {
            onOk()
            dismiss()
        }

        ClickUtils.click(binding.ivInfo) {
            FaceAuthExplainFragment().show(childFragmentManager, "FaceAuthExplainFragment")
        }
    }
}
