package cn.obbenix.setting.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.activity.ActivityStack
import app.ext.maskMiddleDigits
import app.ext.setThrottledClickListener
import app.ext.showToastMessage
import app.ui2.readString
import binder.ViewModelBinder
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityInputMobileBinding
import cn.obbenix.setting.viewmodel.CommonViewModel
import cn.obbenix.ui.dialogs.SmsCodeDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Change phone, step 2 (/setting/InputMobileActivity): the new number; "next" sends it a code, which
 * is typed into the code dialog; the right code moves the account to the new number and closes both
 * steps.
 */
class InputMobileActivity : BaseDbActivity<ActivityInputMobileBinding>() {

    private val viewModel: CommonViewModel by viewModels()
    private var smsCodeDialog: SmsCodeDialog? = null

    /** The code dialog answers on "resultAction" followed by this. */
    private val type = InputMobileActivity::class.java.name

    override fun getLayout(): Int = R.layout.activity_input_mobile

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        ViewModelBinder.bind(viewModel, this)
        binding.setViewModel(viewModel)
        binding.tvOldPhone.text = readString("phone").maskMiddleDigits(3, 4)
        binding.ivBack.setThrottledClickListener { finish() }
        binding.btnNext.setThrottledClickListener { viewModel.sendCode() }
        viewModel.codeSent.observe(this) {
            when {
                it != true -> showToastMessage(it?.toString())
                // a resend keeps the open dialog
                smsCodeDialog?.isAdded == true -> smsCodeDialog?.onSmsResent()
                else -> smsCodeDialog = SmsCodeDialog.show(supportFragmentManager, viewModel.phone.value.orEmpty(), type)
            }
        }
        LiveEventBus.get("onResendSms", String::class.java).observe(this) { viewModel.sendCode() }
        LiveEventBus.get("resultAction$type", Pair::class.java).observe(this) { pair ->
            (pair.second as? String)?.let { viewModel.changePhone(it) }
        }
        viewModel.phoneChanged.observe(this) { changed ->
            smsCodeDialog?.onVerifyResult(changed)
            if (changed) {
                showToastMessage(getString(R.string.setting_phone_changed))
                ActivityStack.getInstance().finishActivity(ModifyPhoneActivity::class.java, false)
                finish()
            }
        }
    }
}
