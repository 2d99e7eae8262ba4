/*
 * Dialog that sends the user to the authentication page: the close icon only dismisses, while the
 * go button navigates to /login/AuthActivity with KEY set to LOGIN and then dismisses. Gravity is
 * kept in a field that getGravity returns.
 */
package cn.obbenix.home.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.home.R
import cn.obbenix.home.databinding.DialogWorkerAttestBinding
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.abs.DbDialogFragment
import app.ext.setThrottledClickListener
import app.ext.dpToPx
import app.ext.getScreenWidth

class WorkerAttestDialog : DbDialogFragment<DialogWorkerAttestBinding>() {

    fun isFullScreen(): Boolean {
        return false
    }

    private var attestState = 0

    override fun getGravity(): Int {
        return gravity;
    }

    override fun getLayout(): Int =  R.layout.dialog_worker_attest
    /**
     * Stays CENTER until setGravity is called.
     */
    private var gravity = Gravity.CENTER
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding?.apply {
            ivClose.setThrottledClickListener {
                dismiss()
            }
            btGo.setThrottledClickListener {
                RouteNavigator.getInstance().navigate("/login/AuthActivity", context) { navigator ->
                    navigator.withString("KEY", "LOGIN")
                }
                dismiss()
            }
        }
    }

    override fun getHeight(): Int {
        val dimen = 30.dpToPx(BaseApp.getApp()).toInt()
        val w = context?.getScreenWidth() ?: 0
        Log.e("TAG", ":--------------------- $w")
        // Screen width minus 30dp, e.g. 1080px at density 3 gives 1080 - 90 = 990; with no context
        // the width counts as 0 and the result is negative.
        return w - dimen
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setAttestState(attestState: Int) {
        this.attestState = attestState
    }
}
