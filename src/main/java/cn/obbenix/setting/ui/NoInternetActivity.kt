package cn.obbenix.setting.ui

import android.os.Bundle
import app.ext.setTitleText
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.setting.R
import cn.obbenix.setting.databinding.ActivityNoInternetBinding

/** The no-internet page (/settings/NoInternetActivity, from the home screen's offline bar): what to check on the device. */
class NoInternetActivity : BaseDbActivity<ActivityNoInternetBinding>() {

    override fun getLayout(): Int = R.layout.activity_no_internet

    override fun initView(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitleText(getString(R.string.setting_no_internet_title))
    }
}
