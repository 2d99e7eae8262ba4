package cn.obbenix.app.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.ext.setThrottledClickListenerSeconds
import cn.obbenix.app.login.R
import cn.obbenix.app.login.databinding.ActivityFindAccountBinding
import cn.obbenix.app.login.models.FindAccountViewModel
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator

/**
 * Find account ("/login/FindAccountActivity"): the account is found by its ID card number, and
 * the person then binds a phone number to it (ReBindPhoneActivity).
 */
class FindAccountActivity : BaseDbActivity<ActivityFindAccountBinding>() {

    private val viewModel: FindAccountViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_find_account

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.setViewModel(viewModel)
        binding.backIcon.setThrottledClickListenerSeconds { finish() }
        binding.confirmButton.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/login/ReBindPhoneActivity", this) {
                it.withString("idCardNumber", viewModel.accountLiveData.value?.trim())
                it.withInt("pageType", 1)
            }
        }
    }
}
