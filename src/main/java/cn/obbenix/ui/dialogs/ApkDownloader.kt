/*
 * Downloads an update APK through services fetched from RouteNavigator, reusing a cached copy when
 * the manager reports one for the version code. getInstance hands out one shared downloader.
 * downloadApk resolves the manager's update path and returns early on a cache hit. Otherwise it
 * deletes any file at that path on the IO dispatcher, downloads to the manager's target path and
 * file name while forwarding progress, then hashes the file on IO and records the MD5 with the
 * version code. Each failure along the way surfaces as an IllegalStateException.
 */
package cn.obbenix.ui.dialogs

import cn.obbenix.common_services.ApkManagerService
import cn.obbenix.common_services.DownloadService
import cn.obbenix.services.RouteNavigator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApkDownloader {

    companion object {
        private var instance: ApkDownloader? = null

        /**
         * The read outside the lock skips locking once an instance exists; the second check inside
         * the lock stops two racing threads from each creating one.
         */
        fun getInstance(): ApkDownloader {
            return instance ?: synchronized(this) {
                instance ?: ApkDownloader().also { instance = it }
            }
        }

    }

    private fun invokeProgress(onProgress: (Long, Long) -> Unit?, _progress: Long, total: Long) {
        onProgress?.invoke(_progress, total)
    }

    suspend fun downloadApk(versionCode: Int, url: String, onProgress: (progress: Long, total: Long) -> Unit?): File {
        val downloadService = RouteNavigator.getInstance().getService(DownloadService::class.java)
        val apkManagerService = RouteNavigator.getInstance().getService(ApkManagerService::class.java)
        val path: String? = apkManagerService?.appUpdatePath()
        // The manager and its update path are required even for a cache hit, so a missing manager
        // throws before any download is tried.
        if (apkManagerService == null || path == null) {
            throw IllegalStateException("缓存错误")
        }

        // On a cache hit the update path is returned as is, with no download and no MD5 step.
        if (apkManagerService.isHasCache(versionCode)) {
            return File(path)
        }

        withContext(Dispatchers.IO) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }

        val file: File = if (downloadService != null) {
            downloadService.download(
                url = url,
                targetPath = apkManagerService.targetPath(),
                fileName = apkManagerService.fileName(),
                onProgress = { progress, total ->
                    invokeProgress(onProgress, progress, total)
                }).let { file: File? ->
                if (file != null) {
                    file
                } else {
                    throw IllegalStateException("下载失败")
                }
            }
        } else {
            throw IllegalStateException("下载失败")
        }

        // A null digest throws here, so neither MD5 nor version code is recorded unless both
        // download and hashing succeed.
        val md5 = withContext(Dispatchers.IO) {
            apkManagerService.getFileMD5(file)
        } ?: throw IllegalStateException("获取文件MD5失败")

        apkManagerService.cacheFileMD5(md5)
        apkManagerService.cacheVersionCode(versionCode)
        return file
    }
}
