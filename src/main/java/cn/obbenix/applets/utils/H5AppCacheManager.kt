/*
 * Keeps an offline copy of H5 app packages under the app's files directory and records the
 * installed version in VersionConfigStore. Each app version is extracted into its own directory
 * named appId_version. The two ensure methods compare the recorded version with the incoming app's
 * version and with the directories on disk. From that they either report the cache as current,
 * start a background upgrade, or download synchronously on first use. Both download methods share
 * one mutex, so backup, download, rename, unzip and version recording run one app at a time, and
 * buildAppInfo turns an ensure result into the map handed to callers.
 */
package cn.obbenix.applets.utils

import android.util.Log
import app.config.version.VersionConfigStore
import cn.obbenix.app_services.services.AppRepositoryService
import cn.obbenix.applets.pojo.Bench
import cn.obbenix.applets.pojo.MicoApp
import cn.obbenix.base.BaseApp
import cn.obbenix.services.RouteNavigator
import download.downloadApp
import logging.Logger
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object H5AppCacheManager {

    /**
     * Recomputed on every access from the application files directory; upgrades move the previous
     * version's extracted directory here.
     */
    val backupDir: String
        get() = BaseApp.getInstance().filesDir.toString() + "/h5/backup"

    val offlineDir: String
        get() = BaseApp.getInstance().filesDir.toString() + "/h5/offline"

    /**
     * Resolved once on first use; when it is null, the background upgrades launched by the ensure
     * methods are skipped silently because of the safe-call chain.
     */
    val appRepositoryService: AppRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(AppRepositoryService::class.java)
    }

    /**
     * Shared by downloadAppItem and downloadMicoApp; a coroutine Mutex is not reentrant, so code
     * already holding it must not call either download method directly.
     */
    val mutex by lazy {
        Mutex()
    }

    /**
     * @param needDownload 是否真实去下载，如果不需要下载，则只返回现有是否存在缓存是否需要更新的信息
     * */
    suspend fun ensureAppItemCached(
        appItem: Bench.App.AppItem?,
        needDownload: Boolean = false
    ): Pair<Pair<Boolean, Boolean>, BigDecimal?> {
        // The result is ((usable, firstDownload), version); a null item, a type other than h5 or
        // an empty id gives ((false, false), null) without touching the disk.
        if (appItem == null) {
            Logger.log("appItem  is null")
            return Pair(Pair(false, false), null)
        }
        if (appItem.type != "h5") {
            Logger.log("app item type is not h5:" + appItem.type)
            return Pair(Pair(false, false), null)
        }
        if (appItem.appId.isNullOrEmpty()) {
            Logger.log("app item id is null or empty")
            return Pair(Pair(false, false), null)
        }

        // This is the version stored after the last successful unzip, so it names the directory
        // that should exist, which may differ from the version appItem offers.
        val versionCodeInfoCache = VersionConfigStore.getVersionCode(appItem.appId ?: "")

        // 如果有下载过zip包
        val oldFile = File(offlineDir, "${appItem.appId}_${appItem.versionCode}")

        // 如果解压过zip包
        val oldPathFile = File(offlineDir, "${appItem.appId}_${versionCodeInfoCache}")

        // 如果不存在压缩包或者解压包则认为需要下载
        if (oldFile.exists() || oldPathFile.exists()) {
            // Either directory counts as a cache, e.g. appId a1 offered at 3 with 2 recorded
            // checks both a1_3 and a1_2.
            val compare = appItem.versionCode // 应用版本pk配置的版本
            Logger.log("version code info cache version:${versionCodeInfoCache}  app version:${compare}")
            // compareTo ignores BigDecimal scale, so 3 and 3.0 count as equal here even though
            // their directory names differ.
            return if (versionCodeInfoCache.compareTo(appItem.versionCode) == 0) {
                // 版本一致则认为不需要更新
                Logger.log("app item version code check not need upgrade")
                return Pair(Pair(true, false), versionCodeInfoCache)
            } else {
                Logger.log("app item cache file need upgrade")
                // The upgrade is launched in the repository scope and not awaited, so the caller
                // gets its answer at once while files change in the background; the usable flag
                // then simply mirrors needDownload.
                if (needDownload) {
                    appRepositoryService?.appCoroutineScope?.launch {
                        withContext(Dispatchers.IO) {
                            downloadAppItem(appItem, true)
                        }
                    }
                }
                // A recorded version of 0 is reported as the offered version; otherwise the
                // still-installed recorded version is returned, e.g. recorded 2 and offered 3
                // gives 2.
                val tempCompar =
                    if (versionCodeInfoCache.compareTo(BigDecimal(0)) == 0) appItem.versionCode else versionCodeInfoCache
                return Pair(
                    Pair(needDownload, false),
                    tempCompar
                )
            }
        }
        Logger.log("app item cache file not exist, start download")
        // Nothing is on disk: with needDownload the caller waits for the whole download and unzip,
        // otherwise the result is not usable but marked as a first download.
        val isDownloadOk = withContext(Dispatchers.IO) {
            if (needDownload) {
                downloadAppItem(appItem)
            } else {
                false
            }
        }
        // After a first download the offered version is reported whether or not the download
        // succeeded.
        return Pair(Pair(isDownloadOk, true), appItem.versionCode)
    }

    suspend fun ensureMicoAppCached(
        micoApp: MicoApp,
    ): Pair<Pair<Boolean, Boolean>, BigDecimal?> {
        // Same result shape as ensureAppItemCached, but there is no needDownload switch, so a
        // MicoApp is always downloaded when missing or outdated.
        if (micoApp.appId.isEmpty()) {
            return Pair(Pair(false, false), null)
        }
        val versionCodeInfoCache = VersionConfigStore.getVersionCode(micoApp.appId ?: "")
        // 如果有下载过zip包
        val oldFile = File(offlineDir, "${micoApp.appId}_${micoApp.versionCode}")

        // 如果解压过zip包
        val oldPathFile = File(offlineDir, "${micoApp.appId}_${versionCodeInfoCache}")

        // 如果不存在压缩包或者解压包则认为需要下载
        if (oldFile.exists() || oldPathFile.exists()) {
            val compare = micoApp.versionCode // 应用版本pk配置的版本
            Logger.log("version code info cache version:${versionCodeInfoCache}  app version:${compare}")
            return if (versionCodeInfoCache.compareTo(micoApp.versionCode) == 0) {
                Logger.log("app item version code check not need upgrade")
                Pair(Pair(true, false), versionCodeInfoCache)
            } else {
                Logger.log("app item cache file need upgrade")
                // This upgrade is launched unconditionally, and the answer reports the cache
                // usable immediately.
                appRepositoryService?.appCoroutineScope?.launch {
                    withContext(Dispatchers.IO) {
                        downloadMicoApp(micoApp, true)
                    }
                }
                val tempCompar = if (versionCodeInfoCache.compareTo(BigDecimal(0)) == 0)
                    micoApp.versionCode else versionCodeInfoCache
                /*不是第一次，更新数据缓存里边的应用信息*/
                val item = OfflineCacheManager.instance.loadAppItem(micoApp.appId)
                // An existing stored entry is merged with the MicoApp and saved only when
                // mergeMicoApp returns non-null; a missing entry is created from the MicoApp.
                if (item != null) {
                    item.mergeMicoApp(micoApp)?.let { newItem ->
                        OfflineCacheManager.instance.saveAppItem(micoApp.appId, newItem)
                    }
                } else {
                    val newItem = micoApp.toAppItem()
                    OfflineCacheManager.instance.saveAppItem(micoApp.appId, newItem)
                }
                return Pair(
                    Pair(true, false),
                    tempCompar
                )
            }
        }
        Logger.log("app item cache file not exist, start download")
        // The stored entry is written before the download starts, so it exists even when the
        // download then fails.
        val appItem = micoApp.toAppItem()
        OfflineCacheManager.instance.saveAppItem(micoApp.appId, appItem)
        val isDownloadOk = withContext(Dispatchers.IO) {
            downloadMicoApp(micoApp)
        }
        return Pair(Pair(isDownloadOk, true), micoApp.versionCode)
    }

    public suspend fun downloadAppItem(appItem: Bench.App.AppItem, isUpgrade: Boolean = false): Boolean = kotlin.run {
        // The lock is taken before try and released in finally, so every early return of false
        // below still unlocks it.
        mutex.lock()
        try {
        Logger.logTag("h5App", "当前下载：${appItem.appId}, url: ${appItem.url}")
        // On upgrade, the recorded version's directory replaces any earlier backup for the same id
        // and is then removed from offlineDir.
        if (isUpgrade) {
               val appVersion = VersionConfigStore.getVersionCode(appItem.appId ?: "")
            val oldFile = File(offlineDir + "/${appItem.appId}_${appVersion}")
            val backupDirFile = File(backupDir)
            val backupFile = File(backupDir + "/${appItem.appId}_${appVersion}")
            if (!backupDirFile.exists()) {
                backupDirFile.mkdirs()
            }
            try {
                // Backups are matched on the text before the last underscore, so a1_2 belongs to
                // a1; any exception here, including one from listing the directory, is printed and
                // the download still proceeds.
                backupDirFile.listFiles().filter { it.name.substringBeforeLast("_") == (appItem.appId ?: "") }
                    .forEach { it -> it.deleteRecursively() }
                oldFile.copyRecursively(backupFile, true)
                oldFile.let {
                    if (it.exists()) {
                        it.deleteRecursively()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val downLoadFile = try {
            // The 7zip URL is used whenever it is non-empty; a null URL or a thrown download error
            // yields false.
            val downUrl = if (appItem?.url7zip.isNullOrEmpty()) appItem?.url else appItem.url7zip
            downUrl?.let {
                it.downloadApp()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (downLoadFile == null) {
            return false
        }

        // The id is checked only after the package was fetched, and a null id still ends with
        // false.
        val appId = appItem.appId ?: run {
            return false
        }

        // 下载文件名称
        val path = downLoadFile.toString()
        // The suffix comes from the last dot in the whole path string, e.g. /cache/pkg.zip gives
        // .zip; a path with no dot ends with false.
        val lastPointIndex = path.lastIndexOf(".")
        if (lastPointIndex == -1) {
            return false
        }
        val fileSuffix = path.substring(lastPointIndex)

        val file = withContext(Dispatchers.IO) {
            // The download is renamed in its own folder to appId_version plus suffix, e.g.
            // a1_3.zip, with the rename synchronized on the class object.
            val newFile = File(downLoadFile?.parent + "/${appId}_${appItem.versionCode}${fileSuffix}")
            synchronized(this@H5AppCacheManager::class.java) {
                downLoadFile?.renameTo(newFile)
            }
            newFile
        }

        // Both an unversioned appId entry and any entry for the target version are removed,
        // whether file or directory, so extraction starts in an empty location.
        val dist = File(offlineDir, "${appId}")
        if (dist.isDirectory) {
            if (dist.exists()) {
                dist.deleteRecursively()
            }
        } else {
            if (dist.exists()) {
                dist.delete()
            }
        }

        val dist1 = File(offlineDir, "${appId}_${appItem.versionCode}")
        if (dist1.isDirectory) {
            if (dist1.exists()) {
                dist1.deleteRecursively()
            }
        } else {
            if (dist1.exists()) {
                dist1.delete()
            }
        }
        // The version is recorded only after a successful unzip, so the ensure methods keep seeing
        // the old version if extraction fails; the archive is deleted unless unzip throws.
        val unzipRes = try {
            val isSucc = unzipFile(file, dist1)
            Log.d(
                "h5App", " unzip file  " + (if (isSucc) "success" else "error ")
                        + " [" + appId + "]  path: ${appItem.url}"
            )
            if (isSucc) VersionConfigStore.setVersionCode(appId ?: "", appItem.versionCode)
            Log.d("h5App", "download file path:${file.path}")
            Log.d("h5App", "download file name:${file.name}")

            file.delete()

            isSucc
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        unzipRes
        } finally {
            mutex.unlock()
        }
    }

    suspend fun downloadMicoApp(appItem: MicoApp, isUpgrade: Boolean = false): Boolean {
        // This follows the same sequence as downloadAppItem, with downloadUrl as the fallback
        // address, a non-null appId and no unzip log line.
        mutex.lock()
        return try {
        if (isUpgrade) {
            val appVersion = VersionConfigStore.getVersionCode(appItem.appId ?: "")
            val oldFile = File(offlineDir + "/${appItem.appId}_$appVersion")
            val backupDirFile = File(backupDir)
            val backupFile = File(backupDir + "/${appItem.appId}_$appVersion")
            if (!backupDirFile.exists()) {
                backupDirFile.mkdirs()
            }
            try {
                backupDirFile.listFiles().filter { it.name.substringBeforeLast("_") == (appItem.appId ?: "") }
                    .forEach { it -> it.deleteRecursively() }
                oldFile.copyRecursively(backupFile, true)
                oldFile.let {
                    if (it.exists()) {
                        it.deleteRecursively()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val downLoadFile = try {
            val downUrl = if (appItem?.url7zip.isNullOrEmpty()) appItem?.downloadUrl else appItem.url7zip
            downUrl?.let {
                it.downloadApp()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (downLoadFile == null) {
            return false
        }

        val appId = appItem.appId

        // 下载文件名称
        val path = downLoadFile.toString()
        val lastPointIndex = path.lastIndexOf(".")
        if (lastPointIndex == -1) {
            return false
        }
        val fileSuffix = path.substring(lastPointIndex)

        val file = withContext(Dispatchers.IO) {
            val newFile = File(downLoadFile?.parent + "/${appId}_${appItem.versionCode}${fileSuffix}")
            synchronized(this@H5AppCacheManager::class.java) {
                downLoadFile?.renameTo(newFile)
            }
            newFile
        }

        val dist = File(offlineDir, "${appId}")
        if (dist.isDirectory) {
            if (dist.exists()) {
                dist.deleteRecursively()
            }
        } else {
            if (dist.exists()) {
                dist.delete()
            }
        }

        val dist1 = File(offlineDir, "${appId}_${appItem.versionCode}")
        if (dist1.isDirectory) {
            if (dist1.exists()) {
                dist1.deleteRecursively()
            }
        } else {
            if (dist1.exists()) {
                dist1.delete()
            }
        }
        val unzipRes = try {
            val isSucc = unzipFile(file, dist1)
            if (isSucc) VersionConfigStore.setVersionCode(appId, appItem.versionCode)
            Log.d("h5App", "download file path:${file.path}")
            Log.d("h5App", "download file name:${file.name}")

            file.delete()

            isSucc
        } catch (e: Exception) {
            false
        }
        unzipRes
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Returns whatever UnzipUtils.unzip returns, and both callers treat it as the success flag.
     */
    suspend fun unzipFile(source: File, dest: File) = kotlin.run {
        UnzipUtils.unzip(source, dest.path)
    }

    suspend fun buildAppInfo(app: Bench.App.AppItem, needDownload: Boolean = false): Map<String, Any?> {
        // allowOpen and clearCache come from the ensure result, while domain, versionCode and type
        // are copied from app unchanged. So versionCode is the offered version even while an older
        // recorded one is still installed.
        val ensureAppItemCached = ensureAppItemCached(app, needDownload)
        val result = mutableMapOf<String, Any?>(
            "allowOpen" to ensureAppItemCached.first.first,
            "clearCache" to ensureAppItemCached.first.second,
            "domain" to app.domain,
            "versionCode" to app.versionCode,
            "type" to app.type
        )
        return result
    }
}
