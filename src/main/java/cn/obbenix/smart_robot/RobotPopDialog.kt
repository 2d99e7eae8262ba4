/*
 * A dialog fragment that binds to SmartRobotHSService while attached and shows its voice results.
 * Binding starts in onAttach. Once onServiceConnected delivers a RobotBinder, the dialog registers
 * itself as listener, starts the robot and plays the animation, and showResult writes each result
 * into voiceResult. Closing stops the binder; onDetach also releases it and unbinds.
 */
package cn.obbenix.smart_robot

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import cn.obbenix.base.dialog.BaseDbDialogFragment
import cn.obbenix.smart_robot.databinding.SmartRobotDialogPopWindowBinding
import cn.obbenix.smart_robot.services.RobotListener
import cn.obbenix.smart_robot.services.SmartRobotHSService
import extensions.singleClick
import logging.Logger

class RobotPopDialog : BaseDbDialogFragment<SmartRobotDialogPopWindowBinding>(),
    ServiceConnection, RobotListener {

    override fun getTheme() = R.style.RobotDialogStyle

    override fun getLayout(): Int {
        return R.layout.smart_robot_dialog_pop_window
    }

    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected. It is null until the
     * connection arrives, so the ?. calls do nothing before then.
     */
    var serviceBinder: SmartRobotHSService.RobotBinder? = null

    override fun getGravity(): Int {
        return gravity
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * Defaults to the top of the screen; setGravity replaces it and getGravity returns it.
     */
    private var gravity = Gravity.TOP

    override fun onInitView(view: View?, savedInstanceState: Bundle?) {
        requireBinding().close.singleClick {
            serviceBinder?.stop()
            dismiss()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        SmartRobotHSService.bind(context, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

    override fun onDetach() {
        super.onDetach()
        Logger.e("detach")
        serviceBinder?.stop()
        serviceBinder?.release()
        SmartRobotHSService.unbind(requireContext(), this)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Binders of any other type are ignored, which leaves the dialog idle.
        if (service is SmartRobotHSService.RobotBinder) {
            serviceBinder = service
            service?.addListener(this)
            service?.start()
            requireBinding().lottieAnimation.play()
        }
    }

    /**
     * Undoes onServiceConnected: stops the animation, unregisters the listener, stops and releases
     * the binder, then drops it.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        requireBinding().lottieAnimation.stop()
        serviceBinder?.removeListener(this)
        serviceBinder?.stop()
        serviceBinder?.release()
        serviceBinder = null
    }

    override fun showResult(results: String) {
        requireBinding().voiceResult.text = results
    }
}
