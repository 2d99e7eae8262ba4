/*
 * Checks and requests the app's exemption from system battery optimization through PowerManager
 * and settings intents. The request returns early when the app is already exempt. Otherwise it
 * launches the per-app request dialog, falls back to the general battery optimization settings
 * list if that launch throws, and logs each failure instead of rethrowing.
 */
package cn.obbenix.map.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import logging.Logger

/**
 * 电源白名单（电池优化）辅助工具
 */
object BatteryOptimizationHelper {

    /**
     * 检查当前应用是否已在电源白名单中
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // If the power service cannot be cast to PowerManager, the app is treated as already
        // exempt, so the request method does nothing.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return true
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * 请求加入电源白名单
     *
     * 弹出系统对话框让用户选择是否将应用加入电池优化白名单。
     */
    fun requestIgnoreBatteryOptimizations(context: Context) {
        if (isIgnoringBatteryOptimizations(context)) {
            Logger.info("[BatteryOptimizationHelper] already whitelisted")
            return
        }
        try {
            @SuppressLint("BatteryLife")
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                // The package URI names this app, and NEW_TASK allows starting from a non-Activity
                // context such as the application context.
                data = Uri.parse("package:${context.packageName}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger.warn("[BatteryOptimizationHelper] REQUEST_IGNORE_BATTERY_OPTIMIZATIONS failed, fallback: ${e.message}")
            // fallback: 打开电池优化设置页，让用户手动设置
            try {
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e2: Exception) {
                Logger.error("[BatteryOptimizationHelper] fallback also failed: ${e2.message}")
            }
        }
    }
}
