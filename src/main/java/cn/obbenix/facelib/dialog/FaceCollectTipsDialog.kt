/*
 * Dialog fragment shown around face collection with two buttons: contact, which dials a fixed
 * number, and try again. Each button runs its optional callback and then closes the dialog, and
 * releasing the back key counts as contact but does not dial.
 */
package cn.obbenix.facelib.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.annotation.LayoutRes
import cn.obbenix.facelib.R
import cn.obbenix.facelib.databinding.DialogFaceCollectTipsBinding
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.dialPhone
import app.ext.setThrottledClickListenerSeconds

class FaceCollectTipsDialog : DbDialogFragment<DialogFaceCollectTipsBinding>() {

    /**
     * The caller sets these callbacks before showing the dialog. When one is null, its button only
     * closes the dialog.
     */
    private var contactAction: (() -> Unit)? = null
    private var againAction: (() -> Unit)? = null
    @LayoutRes
    override val layout: Int = R.layout.dialog_face_collect_tips
    private var gravity: Int = Gravity.CENTER

    fun setContactAction(action: (() -> Unit)?) {
        this.contactAction = action
    }

    fun setAgainAction(action: (() -> Unit)?) {
        this.againAction = action
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val binding = mViewBinding
        binding.btnContact.setThrottledClickListenerSeconds {
            val context = binding.root.context
            dialPhone(context, "4000000000")
            contactAction?.invoke()
            dismissAllowingStateLoss()
        }
        binding.btnAgain.setThrottledClickListenerSeconds {
            againAction?.invoke()
            dismissAllowingStateLoss()
        }
        // 返回键松开时按联系回调处理并关闭弹窗
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                this@FaceCollectTipsDialog.contactAction?.invoke()
                this@FaceCollectTipsDialog.dismissAllowingStateLoss()

                // Consuming the key release stops the dialog's own back handling from cancelling
                // it a second time. The key press returns false and is handled as usual.
                true
            } else
                false
        }
    }

    /**
     * The gravity starts centered. This setter only changes the value that getDialogGravity
     * reports to the base class.
     */
    override fun setDialogGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun getDialogGravity(): Int {
        return gravity
    }
}
