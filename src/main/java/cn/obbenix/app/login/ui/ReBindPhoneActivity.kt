/*
 * Rebinds the account to a new phone number in two verified steps. The confirm button opens a
 * captcha from CommRepositoryService. Once it passes, the view model sends an SMS code, and an
 * SmsCodeDialog is opened for the current phone. After that, event-bus messages drive the flow: a
 * resend request reruns the captcha and resends the code, and the result event carries the entered
 * code into rebindPhone, whose states update the dialog. smsCodeDialog stays null until the first
 * code is sent, so resend and verify callbacks before then change nothing on screen.
 */
package cn.obbenix.app.login.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import binder.ViewModelBinder
import app.ui2.readStringOr
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ActivityReBindPhoneBinding
import cn.obbenix.app.login.models.ReBindPhoneState
import cn.obbenix.app.login.models.ReBindPhoneViewModel
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.dialogs.SmsCodeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.requestFocusDelayed
import app.ext.setThrottledClickListenerSeconds

class ReBindPhoneActivity : BaseDbActivity<ActivityReBindPhoneBinding>() {

    override fun getLayout(): Int = R.layout.activity_re_bind_phone
    private val viewModel by viewModels<ReBindPhoneViewModel>()
    private var smsCodeDialog: SmsCodeDialog? = null
    /**
     * This holds the full class name. The same value is appended to the result event key and
     * passed to SmsCodeDialog.show.
     */
    private val type by lazy { getClassNameStatic() }
    /**
     * If the service lookup returns null, both captcha calls are skipped, so confirm and resend do
     * nothing.
     */
    private val commService: CommRepositoryService? by lazy { createCommService() }

    override fun initView(savedInstanceState: Bundle?) {
        ViewModelBinder.bind(viewModel, this)
        binding?.apply {
            setViewModel(this@ReBindPhoneActivity.viewModel)
            backIcon.setThrottledClickListenerSeconds { onBackClick(it) }
            confirmButton.setThrottledClickListenerSeconds { onNextClick(it) }
            phoneInput.requestFocusDelayed()
        }
        // The page type defaults to 1 when the extra is absent and is stored in the view model.
        getInt("pageType", 1)
            .also { viewModel.phoneType.value = it }

        LiveEventBus.get("onResendSms", String::class.java)
            .observe(this) { onResendSms(it) }
        LiveEventBus.get("resultAction$type", Pair::class.java)
            .observe(this) { onResultAction(it) }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onNextClick(it: View) {
        showCaptchaDialog()
    }

    fun onResendSms(it: String) {
        // The resend path keeps the open dialog and only tells it the code went out again. The
        // first send, in showCaptchaDialog, replaces the dialog instead.
        commService?.showCaptchaDialog(this) { ticket, randstr ->
            onCaptchaVerified(ticket, randstr)
        }
    }

    private fun onCaptchaVerified(ticket: String, randstr: String) {
        viewModel.sendSmsCode(ticket, randstr) {
            onSmsSent(it)
        }
    }

    private fun onSmsSent(it: String) {
        smsCodeDialog?.onSmsResent()
    }

    fun onResultAction(pair: Pair<*, *>) {
        // Only a String in the second slot is accepted. Any other payload is ignored, and the
        // first slot is never read.
        val content = pair.second as? String ?: return
        // A missing idCardNumber extra falls back to the default instead of failing.
        viewModel.rebindPhone(readStringOr("idCardNumber", ""), content) {
            onVerifyStateChanged(it)
        }
    }

    fun onVerifyStateChanged(it: ReBindPhoneState) {
        // LOADING and COMPLETE only toggle the dialog's spinner. Every other state is reported as
        // a result, which is true only for SUCCESS, so all other states count as failure.
        when (it) {
            ReBindPhoneState.LOADING -> smsCodeDialog?.showLoading()
            ReBindPhoneState.COMPLETE -> smsCodeDialog?.hideLoading()
            else -> smsCodeDialog?.onVerifyResult(it == ReBindPhoneState.SUCCESS)
        }
    }

    private fun onSendCaptchaVerified(ticket: String, randstr: String) {
        viewModel.sendSmsCode(ticket, randstr) {
            onSmsCodeSent(it)
        }
    }

    fun onSmsCodeSent(it: String) {
        // Any earlier dialog is dismissed first, so only one dialog is tracked and receives later
        // callbacks.
        smsCodeDialog?.dismiss()
        smsCodeDialog = null
        // The phone is read when the code is sent, and a null value becomes empty.
        val phone = viewModel.phone.value.orEmpty()
        smsCodeDialog = SmsCodeDialog.show(supportFragmentManager, phone, type)
    }

    private fun showCaptchaDialog() {
        commService?.showCaptchaDialog(this) { ticket, randstr ->
            onSendCaptchaVerified(ticket, randstr)
        }
    }

    companion object {

        private fun getClassNameStatic(): String {
            // For example, this gives the key
            // "resultActioncn.obbenix.app.login.ui.ReBindPhoneActivity".
            return ReBindPhoneActivity::class.java.name
        }

        private fun createCommService() =
            RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }
}
