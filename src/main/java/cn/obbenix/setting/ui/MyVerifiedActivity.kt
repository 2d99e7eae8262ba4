package cn.obbenix.setting.ui

import android.os.Bundle
import android.view.View
import app.ext.maskMiddleDigits
import app.ext.setThrottledClickListener
import app.ext.setTitleText
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityMyVerifiedBinding
import cn.obbenix.user_services.services.UserManagerService

/**
 * My real-name verification (/setting/MyVerifiedActivity, opened once real-name auth succeeds): the
 * signed-in user's real name and masked ID number, as the app holds them; an expired ID card is
 * updated through real-name auth again.
 */
class MyVerifiedActivity : BaseDbActivity<ActivityMyVerifiedBinding>() {

    override fun getLayout(): Int = R.layout.activity_my_verified

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.titleBar.setTitleText(getString(R.string.setting_verified_title))
        val user = RouteNavigator.getInstance().getService(UserManagerService::class.java)?.user
        binding.realName.text = user?.realName
        binding.tvCard.text = user?.cardNumber.maskMiddleDigits(3, 4)
        val expired = user?.isExpireByIDcard == true
        binding.tvSuccessTips.text = getString(if (expired) R.string.setting_verified_expired else R.string.setting_verified_done)
        binding.tvUpdateInfo.visibility = if (expired) View.VISIBLE else View.GONE
        binding.tvUpdateInfo.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/login/AuthActivity", this)
        }
    }
}
