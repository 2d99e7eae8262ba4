package cn.obbenix.setting.ui

import android.os.Bundle
import app.ext.maskMiddleDigits
import app.ext.setThrottledClickListener
import app.ext.setTitleText
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityModifyPhoneBinding
import cn.obbenix.user_services.services.UserManagerService

/** Change phone, step 1 (/setting/ModifyPhoneActivity, from the personal info page): the bound number, masked; on to the new one. */
class ModifyPhoneActivity : BaseDbActivity<ActivityModifyPhoneBinding>() {

    override fun getLayout(): Int = R.layout.activity_modify_phone

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val phone = RouteNavigator.getInstance().getService(UserManagerService::class.java)?.user?.userPhoneNumber
        binding.titleBar.setTitleText(getString(R.string.setting_modify_phone_title))
        binding.setPhone(phone.maskMiddleDigits(3, 4))
        binding.btnConfirm.setThrottledClickListener {
            RouteNavigator.getInstance().navigate("/setting/InputMobileActivity", this) { it.withString("phone", phone) }
        }
    }
}
