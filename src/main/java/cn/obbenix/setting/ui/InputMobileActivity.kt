package cn.obbenix.setting.ui

import android.os.Bundle
import androidx.activity.viewModels
import app.ext.maskMiddleDigits
import app.ext.setThrottledClickListener
import app.ext.showToastMessage
import app.ui2.readString
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityInputMobileBinding
import cn.obbenix.setting.viewmodel.CommonViewModel

/** Change phone, step 2 (/setting/InputMobileActivity): the new number; "next" sends it a verification code. */
class InputMobileActivity : BaseDbActivity<ActivityInputMobileBinding>() {

    private val viewModel: CommonViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_input_mobile

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.setViewModel(viewModel)
        binding.tvOldPhone.text = readString("phone").maskMiddleDigits(3, 4)
        binding.ivBack.setThrottledClickListener { finish() }
        binding.btnNext.setThrottledClickListener { viewModel.sendCode() }
        viewModel.codeSent.observe(this) {
            showToastMessage(if (it == true) "验证码已发送至${viewModel.phone.value}" else it?.toString())
        }
    }
}
