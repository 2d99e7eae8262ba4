/*
 * Reads the app's own display label and package metadata from a Context. getAppName prefers the
 * label resource and falls back to the plain label text. It returns null on a null Context, on a
 * missing label or on any exception, and getPackageInfo returns null when the lookup throws.
 */
package app.util3

import android.content.Context
import android.content.pm.PackageInfo
import android.util.Log

object AppInfoHelper {

    fun getAppName(appCtx: Context?): String? {
        // 确保传入的 Context 不是 null
        if (appCtx == null) {
            return null
        }

        try {
            // 获取应用的 ApplicationInfo
            val applicationInfo = appCtx.applicationInfo
            // 获取应用名称的资源 ID
            val labelRes = applicationInfo.labelRes
            // 通过资源 ID 获取应用名称
            if (labelRes != 0) {
                // A labelRes of 0 means no resource id is set, so this branch reads the string
                // from the current resources and follows the locale.
                return appCtx.getString(labelRes)
            } else {
                // 如果资源 ID 不存在，则尝试直接获取非本地化的应用名称
                val nonLocalizedLabel = applicationInfo.nonLocalizedLabel
                if (nonLocalizedLabel != null) {
                    return nonLocalizedLabel.toString()
                }
            }
        } catch (e: Exception) {
            // 捕获可能的异常
            Log.e("", "Error getting application name.", e)
        }
        // 如果所有尝试都失败，返回 null
        return null
    }

    fun getPackageInfo(context: Context): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
