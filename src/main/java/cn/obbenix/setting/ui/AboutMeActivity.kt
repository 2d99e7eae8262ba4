package cn.obbenix.setting.ui

import android.os.Bundle
import app.ext.packageInfo
import app.ext.setThrottledClickListener
import app.ext.showToastMessage
import androidx.activity.viewModels
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityAboutMeBinding
import cn.obbenix.setting.viewmodel.AboutMeViewModel
import cn.obbenix.user.dialog.TellPhoneDialog

/** About us (/setting/AboutMeActivity, from the "mine" page): the app's version, the update check, the hotline. */
class AboutMeActivity : BaseDbActivity<ActivityAboutMeBinding>() {

    private val viewModel: AboutMeViewModel by viewModels()

    override fun getLayout(): Int = R.layout.activity_about_me

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.setViewModel(viewModel)
        binding.tvVersion.text = "V${packageInfo?.versionName?.split("-")?.firstOrNull().orEmpty()}"
        binding.btnUpdate.setThrottledClickListener { viewModel.checkUpgrade(this) }
        viewModel.upgrade.observe(this) { it?.let { msg -> showToastMessage(if (msg.startsWith("{")) "发现新版本" else msg) } }
        binding.tvCallPhone.setThrottledClickListener {
            TellPhoneDialog.newInstance(binding.tvCallPhone.text.toString()).showDialog(this, "TellPhoneDialog")
        }
    }
}
