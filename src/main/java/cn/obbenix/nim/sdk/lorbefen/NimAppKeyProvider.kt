package cn.obbenix.nim.sdk.lorbefen

import android.content.pm.PackageManager
import cn.obbenix.base.BaseApp

/** The IM app key, which the RTC engine shares: the manifest's meta-data com.netease.nim.appKey. */
internal object NimAppKeyProvider {
    fun appKey(): String {
        val context = BaseApp.getContext()
        return runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("com.netease.nim.appKey")
        }.getOrNull().orEmpty()
    }
}
