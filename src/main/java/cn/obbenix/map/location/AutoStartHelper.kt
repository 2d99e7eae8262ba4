package cn.obbenix.map.location

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * The phone maker's system, for the LBS guide's start-up mode step: which guide to show and which
 * auto-start settings screen to open.
 */
class AutoStartHelper private constructor() {

    enum class RomVendor { HUAWEI, HONOR, XIAOMI, VIVO, OTHER }

    fun getRomVendor(): RomVendor = when (Build.MANUFACTURER.orEmpty().lowercase()) {
        "huawei" -> RomVendor.HUAWEI
        "honor" -> RomVendor.HONOR
        "xiaomi", "redmi" -> RomVendor.XIAOMI
        "vivo" -> RomVendor.VIVO
        else -> RomVendor.OTHER
    }

    /** The maker's auto-start screen when the system has one, else this app's details page. */
    fun openAutoStartSettings(context: Context) {
        val component = when (getRomVendor()) {
            RomVendor.HUAWEI, RomVendor.HONOR ->
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            RomVendor.XIAOMI ->
                ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            RomVendor.VIVO ->
                ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
            RomVendor.OTHER -> null
        }
        val intent = component?.let { Intent().setComponent(it) }
            ?.takeIf { it.resolveActivity(context.packageManager) != null }
            ?: Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        val instance: AutoStartHelper by lazy { AutoStartHelper() }
    }
}
