/*
 * Forwards every ApkManagerService call to the object returned by AppUpdateCache.getInstance() and
 * keeps no state of its own, so the stored MD5, version code and paths all live in that cache. A
 * caller records a downloaded APK's MD5 and version code, later asks isHasCache whether the cached
 * APK suits a version, and then installs it. The cache's paths are set by initPaths in
 * CommonComponentInitServiceImpl.initCommonEngine.
 */
package cn.obbenix.common.providerservices

import android.content.Context
import cn.obbenix.common.manager.AppUpdateCache
import cn.obbenix.common_services.ApkManagerService
import java.io.File

class ApkManagerServiceImpl : ApkManagerService {

    override fun isHasCache(code: Int): Boolean {
        return AppUpdateCache.getInstance().isCachedApkValid(code)
    }

    override fun cacheFileMD5(md5: String) {
        AppUpdateCache.getInstance().setCacheFileMD5(md5)
    }

    override fun cacheVersionCode(versionCode: Int) {
        AppUpdateCache.getInstance().setCacheVersionCode(versionCode)
    }

    override fun fileName(): String {
        return AppUpdateCache.getInstance().getFileName()
    }

    /**
     * The nullable result is passed through unchanged, so callers comparing it with the value
     * given to cacheFileMD5 must handle null.
     */
    override fun getFileMD5(file: File): String? {
        return AppUpdateCache.getInstance().computeFileMd5(file)
    }

    override fun installApk(context: Context, apk: File) {
        AppUpdateCache.getInstance().installApk(context, apk)
    }

    override fun appUpdatePath(): String {
        return AppUpdateCache.getInstance().getAppUpdatePath()
    }

    override fun targetPath(): String {
        // targetPath reads getDirPath, not the path returned by appUpdatePath.
        return AppUpdateCache.getInstance().getDirPath()
    }

}
