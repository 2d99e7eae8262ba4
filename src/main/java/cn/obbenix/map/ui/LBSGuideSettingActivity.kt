/*
 * Guides the user through three settings that keep background location alive: overlay permission,
 * battery-optimization exemption and auto-start. initView wires each button to its settings flow.
 * onResume rechecks all three states each time the screen returns to the front, so a change made
 * in system settings shows up at once. updateButtonState turns each button into either a disabled
 * done label or an active prompt.
 */
package cn.obbenix.map.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.map.R
import cn.obbenix.map.databinding.ActivityLbsGuideSettingBinding
import cn.obbenix.map.location.BatteryOptimizationHelper
import app.ext.setThrottledClickListenerSeconds
import app.util3.PermissionHelper

class LBSGuideSettingActivity : BaseDbActivity<ActivityLbsGuideSettingBinding>() {

    override fun getLayout(): Int = R.layout.activity_lbs_guide_setting

    companion object {
        /**
         * hasAuthStart is stored under has_auth_start. onResume reads it with the same key and a
         * default of false, because the auto-start state is not queried from the system on this
         * screen.
         */
        fun start(context: Context, hasAuthStart: Boolean) {
            val intent = Intent(context, LBSGuideSettingActivity::class.java)
            intent.putExtra("has_auth_start", hasAuthStart)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            //悬浮窗权限
            it.btnOverlay.setThrottledClickListenerSeconds {
                // Both result callbacks are empty; the overlay state is instead picked up by
                // onResume through Settings.canDrawOverlays.
                PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW), true, null, { _, _ ->
                }, { _, _ ->
                })
            }
            //电池优化白名单
            it.btnBattery.setThrottledClickListenerSeconds {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(this)
            }
            //开机自启动
            it.btnStartupMode.setThrottledClickListenerSeconds {
                // Opens the vendor-specific instruction screen rather than a system page.
                LBSGuideStartupModeActivity.start(this)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        binding?.let {
            val overlayGranted = Settings.canDrawOverlays(this)
            it.btnOverlay.updateButtonState(overlayGranted)
            val batteryOptimized = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(this)
            it.btnBattery.updateButtonState(batteryOptimized)
            // A missing extra counts as not granted, so the start-up button stays active.
            val startupGranted = getBoolean("has_auth_start", false)
            it.btnStartupMode.updateButtonState(startupGranted)
        }
    }

    /**
     * When granted, the button shows the enabled text, stops taking clicks and gets a transparent
     * background. Otherwise it gets the prompt text, becomes clickable and gets the outlined
     * drawable back; both branches set all three, so the state can flip either way on a later
     * resume.
     */
    fun Button.updateButtonState(granted: Boolean) {
        if (granted) {
            text = "已开启"
            isEnabled = false
            setBackgroundResource(cn.obbenix.base.R.color.transparent)
        } else {
            text = "去设置"
            isEnabled = true
            setBackgroundResource(cn.obbenix.resources.R.drawable.button_primary_theme_color_plain_stroke_selector_r99)
        }
    }

}
