package cn.obbenix.app.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.ui2.readStringOr
import binder.ViewModelBinder
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ActivityAuthInfoBinding
import cn.obbenix.app.login.databinding.ActivityAuthInfoBindingImpl
import cn.obbenix.app.login.models.AuthViewModel
import cn.obbenix.app.login.pojo.AuthInfo
import cn.obbenix.app.login.pojo.AuthLog
import cn.obbenix.app.login.ui.fragments.AuthenticationFailedDialog
import cn.obbenix.app.login.ui.fragments.DialogButtonListener
import cn.obbenix.base.BaseDbActivity

/**
 * Real-name check, second step ("/login/AuthInfoActivity"): what was read from the ID card
 * photos, for the person to confirm and submit.
 */
class AuthInfoActivity : BaseDbActivity<ActivityAuthInfoBinding>() {

    private val viewModel: AuthViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_auth_info

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        ViewModelBinder.bind(viewModel, this)
        (intent.getSerializableExtra("AUTH_LOG") as? AuthLog)?.let { viewModel.authLog = it }
        (intent.getSerializableExtra("KEY_ANY") as? AuthInfo)?.let { viewModel.setAuthInfo(it) }
        binding?.setViewModel(viewModel)
        (binding as? ActivityAuthInfoBindingImpl)?.netButton?.setOnClickListener { submit() }
    }

    private fun submit() {
        viewModel.submitIdentityInfo().observe(this) { response ->
            if (response.isSuccessful) {
                viewModel.fetchUserAndJump(this, readStringOr("KEY", "LOGIN"), readStringOr("axzoWithdrawPath", ""), false)
            } else {
                AuthenticationFailedDialog.newInstance(response.code, response.message).also {
                    it.setOnDialogButtonListener(object : DialogButtonListener {
                        override fun onCancelClick() {}

                        override fun onConfirmRetry() = finish()
                    })
                }.show(supportFragmentManager, "AuthenticationFailedDialog")
            }
        }
    }
}
