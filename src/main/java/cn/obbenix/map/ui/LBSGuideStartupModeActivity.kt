/*
 * Shows auto-start instructions for the device vendor and a button that opens its auto-start
 * settings. initView asks AutoStartHelper for the ROM vendor and inflates only the matching
 * instruction stub. Huawei and Honor share one stub, and any vendor not listed falls back to the
 * generic stub.
 */
package cn.obbenix.map.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.map.R
import cn.obbenix.map.databinding.ActivityLbsGuideStartupModeBinding
import cn.obbenix.map.location.AutoStartHelper
import app.ext.setThrottledClickListenerSeconds

class LBSGuideStartupModeActivity : BaseDbActivity<ActivityLbsGuideStartupModeBinding>() {
    override fun getLayout(): Int = R.layout.activity_lbs_guide_startup_mode

    companion object {
        fun start(context: Context, ) {
            val intent = Intent(context, LBSGuideStartupModeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            //按手机厂商展示对应的设置引导
            when (AutoStartHelper.instance.getRomVendor()) {
                AutoStartHelper.RomVendor.HUAWEI,
                AutoStartHelper.RomVendor.HONOR -> {
                    // The safe call skips inflation when the binding gives no ViewStub.
                    it.huaweiStub.viewStub?.inflate()
                }
                AutoStartHelper.RomVendor.XIAOMI -> {
                    it.xiaomiStub.viewStub?.inflate()
                }
                AutoStartHelper.RomVendor.VIVO -> {
                    it.vivoStub.viewStub?.inflate()

                }

                else -> {
                    it.otherStub.viewStub?.inflate()
                }
            }
            // Wired the same way whichever stub was shown; choosing the target settings screen is
            // left to AutoStartHelper.
            it.btnSetting.setThrottledClickListenerSeconds {
                AutoStartHelper.instance.openAutoStartSettings(this)
            }
        }
    }
}
