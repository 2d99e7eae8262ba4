/*
 * Shows a dialog of calling tips and, when the view model asks for a call, opens the phone dialer.
 * initView subscribes to the WorkerCardViewModel's state and side-effect streams, then fills the
 * tip texts according to the formDetails argument. Side effects drive the dialog: Action shows
 * loading, SetStatus and Call hide it, ShowError shows a toast, and Call then launches the dialer.
 * The dialog's position is held in a field that the gravity overrides read and write.
 */
package cn.obbenix.job_hunting.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.DialogTelephoneCommunicationBinding
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.abs.DbDialogFragment
import cn.obbenix.user_services.services.UserManagerService
import intent.WorkerCardEffect
import intent.WorkerCardState
import app.ext.showToastMessage
import app.ext.setThrottledClickListener

class TelephoneCommunicationDialog : DbDialogFragment<DialogTelephoneCommunicationBinding>() {

    /**
     * Backs the setGravity and getGravity overrides; centered unless setGravity is called.
     */
    private var gravity = Gravity.CENTER

    private val contactedId by lazy { arguments?.getString("contactedId") }

    /**
     * Nullable when the fragment has no arguments, which is why it is later compared with == true.
     */
    val formDetails by lazy { arguments?.getBoolean("formDetails", false) }

    private val huntCardId by lazy { arguments?.getString("huntCardId") }

    private val jobId by lazy { arguments?.getString("jobId") }

    /**
     * Looked up through RouteNavigator and may be null, so the phone is read with a safe call.
     */
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    override val layout: Int = R.layout.dialog_telephone_communication

    private val viewModel: WorkerCardViewModel by viewModels()

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        binding.btnCancel.setThrottledClickListener {
            dismiss()
        }
        binding.btnConfirm.setThrottledClickListener {
        }
        binding.tvTip1.text = "1.请使用当前登录账号的手机号${userManagerService?.phone.maskPhone(1, 2)}进行呼叫，否则将无法接通。"
        // With formDetails true, three tips are shown; otherwise the privacy tip moves to the
        // second line and the third is hidden.
        if (formDetails == true) {
            binding.tvTip2.text = "2.请确保已知悉任务及报价详情。"
            binding.tvTip3.text =
                "3.为了保护你的个人隐私安全，推荐使用云工宝隐私号码加密呼出（该号码限时有效，请尽快联系对方）。"
            binding.tvTip3.visibility = View.VISIBLE
        } else {
            binding.tvTip3.visibility = View.GONE
            binding.tvTip2.text = "2.为了保护你的个人隐私安全，推荐使用云工宝隐私号码加密呼出（该号码限时有效，请尽快联系对方）。"
        }
    }

    override fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun getGravity(): Int {
        return gravity
    }

    private fun render(state: WorkerCardState) {

    }

    private fun handlerEffect(intent: WorkerCardEffect) {
        when (intent) {
            is WorkerCardEffect.Action -> {
                showLoading()
            }
            is WorkerCardEffect.ShowError -> {
                binding.root.showToastMessage(intent.message)
            }
            is WorkerCardEffect.SetStatus -> {
                hideLoading()
            }
            is WorkerCardEffect.Call -> {
                hideLoading()
                // ACTION_DIAL only fills the dialer with the number; the user still places the
                // call, so no call permission is needed.
                val coreIntent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${intent.phone}")
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(coreIntent)
            }
        }
    }
}
