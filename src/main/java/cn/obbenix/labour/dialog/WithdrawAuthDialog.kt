/*
 * Confirmation dialog with cancel and go-to-auth buttons, each of which runs an optional
 * caller-supplied callback and then closes the dialog. Callers set the callbacks with
 * setCancelAction and setConfirmAction before a click happens; a null callback just closes the
 * dialog.
 */
package cn.obbenix.labour.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogWithdrawAuthBinding
import app.ext.setThrottledClickListenerSeconds

class WithdrawAuthDialog : BaseDbDialogFragment<DialogWithdrawAuthBinding>() {

    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null

    private var gravity = Gravity.CENTER

    override fun isCancelable(): Boolean = true

    override fun getLayout(): Int = R.layout.dialog_withdraw_auth

    override fun getGravity(): Int {
        return gravity
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setCancelAction(cancelAction: (() -> Unit)?) {
        this.cancelAction = cancelAction
    }

    fun setConfirmAction(confirmAction: (() -> Unit)?) {
        this.confirmAction = confirmAction
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // A press that reaches the decor view's own touch listener closes the dialog without
        // running either callback, and returning true consumes every event this listener receives.
        dialog?.window?.let {
            it.decorView?.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> dismissAllowingStateLoss()
                }
                true
            }
        }
        binding.cancelBtn.setThrottledClickListenerSeconds {
            cancelAction?.invoke()
            dismissAllowingStateLoss()
        }
        binding.gotoAuthBtn.setThrottledClickListenerSeconds {
            // The callback runs before dismissal, while the fragment is still attached.
            confirmAction?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
