/*
 * Finds a settings screen the device can actually open, for sending the user off to grant
 * permissions. buildPermissionSettingsIntent tries the app's detail page, then general application
 * settings, then the manage-applications list, checking each with canResolveIntent, and finally
 * falls back to the top-level settings screen. On OPPO-branded devices the requested permission
 * names ride along as extras.
 */
package app.scan

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import java.util.ArrayList

/**
 * 对 [Intent] 做安全性验证
 */
object IntentHelper {

    /**
     * 验证 Intent 是否有目标Activity接收，防止启动Activity崩溃
     * @param context
     * @param intent
     * @return Boolean
     */
    fun canResolveIntent(context: Context, intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        val packageManager = context.packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 moved this query to ResolveInfoFlags. Both branches ask only for
                // activities matching the default category, which is what startActivity would
                // match.
                val flag = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                packageManager.queryIntentActivities(intent, flag).isNotEmpty()
            } else {
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
            }
        } catch (_: Exception) {
            false
        }
    }

    fun buildPermissionSettingsIntent(context: Context, permissions: ArrayList<String>?): Intent {
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        // Extras are added only for a non-null, non-empty list on a device matched by
        // isOppoDevice. Elsewhere the intent carries just the package URI.
        if (permissions?.isNotEmpty() == true && isOppoDevice()) {
            settingsIntent.putExtras(Bundle().apply { putStringArrayList("permissionList", permissions) })
            settingsIntent.putExtra("isGetPermission", true)
        }
        if (canResolveIntent(context, settingsIntent)) {
            return settingsIntent
        }

        val applicationSettingsIntent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
        if (canResolveIntent(context, applicationSettingsIntent)) {
            return applicationSettingsIntent
        }

        val manageApplicationsIntent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        if (canResolveIntent(context, manageApplicationsIntent)) {
            return manageApplicationsIntent
        }

        // This last resort is returned without a resolve check.
        return Intent(Settings.ACTION_SETTINGS)
    }

    fun isOppoDevice(): Boolean {
        return try {
            // Either field may be null, and orEmpty turns that into a non-match. The test is a
            // lowercase substring match, so "OPPO" or "Oppo" both count.
            val brand = Build.BRAND?.lowercase().orEmpty()
            val manufacturer = Build.MANUFACTURER?.lowercase().orEmpty()
            brand.contains("oppo") || manufacturer.contains("oppo")
        } catch (_: Exception) {
            false
        }
    }
}
