package app.permission

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** The web cache's version: the app's version code, so an update starts a fresh cache. */
object WebViewVersions {
    fun currentVersion(context: Context): Int = runCatching {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    }.getOrDefault(0)
}
