/*
 * Clears and measures the image loader's disk and memory caches. A disk clear runs on one named
 * background thread when called from the main thread and inline otherwise; after clearing, it
 * deletes whatever files remain in the cache directory, children before parents. Memory is cleared
 * only on the main thread. Size is summed recursively and shown in 1024-based units, and errors
 * are logged, not thrown.
 */
package app.imagecache

import android.content.Context
import android.os.Looper
import app.util.ToastUtils
import app.ext.trimDecimalString
import coil.Coil
import logging.Logger
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.Executors

class ImageCacheCleaner {

    /**
     * From the main thread the disk clear is only queued, so the toast can show before the files
     * are gone; off the main thread the memory clear is skipped.
     */
    fun clearAllCaches(context: Context) {
        clearDiskCache(context)
        clearMemoryCache(context)
        ToastUtils.showToast(context, "清除成功！")
    }

    /**
     * 清理磁盘缓存
     */
    fun clearDiskCache(context: Context) {
        // A lambda, so the same work can run on the executor or on the caller's thread; any
        // exception is logged and swallowed.
        val task = {
            try {
                val appContext = context.applicationContext
                val diskCache = Coil.imageLoader(appContext).diskCache

                diskCache?.clear()

                // 清理残留的缓存文件
                clearResidualFiles(diskCache?.directory)
            } catch (e: Exception) {
                Logger.e("clearImageDiskCache error: ${e.message}")
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程时交给后台线程执行磁盘清理
            executor.execute { task() }
        } else {
            // 当前不在主线程，直接执行
            task()
        }
    }

    /**
     * 清理内存缓存
     */
    fun clearMemoryCache(context: Context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val appContext = context.applicationContext
                // 需在主线程调用
                Coil.imageLoader(appContext).memoryCache?.clear()
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
    }

    /**
     * 清理残留文件
     */
    fun clearResidualFiles(cacheDirPath: Any?) {
        // Only the directory's contents are removed; the directory itself stays. A null path, a
        // missing path or a regular file returns without deleting anything.
        try {
            val path = cacheDirPath?.toString() ?: return
            val cacheDir = File(path)
            if (!cacheDir.exists() || !cacheDir.isDirectory) return

            cacheDir.listFiles()?.forEach { file ->
                deleteRecursivelySafe(file)
            }
        } catch (e: Exception) {
            Logger.e("clearResidualFiles error: ${e.message}")
        }
    }

    /**
     * 递归删除文件（支持目录）
     */
    fun deleteRecursivelySafe(file: File) {
        // Children go first because deleting a non-empty directory fails; a false result from
        // delete is ignored, and thrown errors are logged per file.
        runCatching {

            if (file.isDirectory) {
                file.listFiles()?.forEach { childFile ->
                    deleteRecursivelySafe(childFile)
                }
            }
            file.delete()
        }.onFailure {
            Logger.e("deleteRecursivelySafe error: ${it.message}")
        }
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(context: Context): String {
        // Stays "0B" when there is no disk cache, the directory is missing, or anything throws
        // before formatting.
        var result = "0B"
        try {
            val diskCache = Coil.imageLoader(context.applicationContext).diskCache
            val cacheDirPath = diskCache?.directory ?: return "0B"
            val cacheDir = File(cacheDirPath.toString())
            if (!cacheDir.exists()) return "0B"
            val totalSize = computeDirectorySize(cacheDir)
            result = formatSize(totalSize.toDouble())
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
        return result
    }

    /**
     * 计算文件夹大小，出错时返回已累计的大小
     */
    fun computeDirectorySize(file: File): Long {
        if (!file.exists()) return 0L

        var total = 0L
        try {
            // A null listing, as for a plain file or an unreadable directory, counts as zero, so a
            // regular file passed directly yields 0. On an exception the sum so far is returned.
            val files = file.listFiles() ?: return 0L
            for (child in files) {
                total += if (child.isDirectory) {
                    computeDirectorySize(child)
                } else {
                    child.length()
                }
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
        }
        return total
    }


    /**
     * 格式化文件大小
     * @param size 字节数
     * @return 格式化后的字符串
     */
    fun formatSize(size: Double): String {
        // 使用 1024 作为基数
        val base = 1024.0

        // Divides by 1024 per step and returns at the first unit below 1. Example: 1536 bytes
        // gives 1.5, set to two places with HALF_UP as "1.50", then passed through
        // trimDecimalString with a KB suffix; below 1024 bytes the raw double text, such as
        // "512.0", is used.
        val kiloBytes = size / base
        if (kiloBytes < 1) return "${size.toString().trimDecimalString()}B"
        val megaBytes = kiloBytes / base
        if (megaBytes < 1) return "${
            BigDecimal(kiloBytes.toString()).setScale(2, RoundingMode.HALF_UP)
                .toPlainString().trimDecimalString()
        }KB"
        val gigaBytes = megaBytes / base
        if (gigaBytes < 1) return "${
            BigDecimal(megaBytes.toString()).setScale(2, RoundingMode.HALF_UP)
                .toPlainString().trimDecimalString()
        }MB"
        val teraBytes = gigaBytes / base
        if (teraBytes < 1) return "${
            BigDecimal(gigaBytes.toString()).setScale(2, RoundingMode.HALF_UP)
                .toPlainString().trimDecimalString()
        }GB"
        return "${
            BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString().trimDecimalString()
        }TB"
    }


    companion object {

        /**
         * Volatile so the double-checked locking in obtainInstance sees a fully built instance
         * without locking on every call.
         */
        @Volatile
        private var instance: ImageCacheCleaner? = null

        fun obtainInstance(): ImageCacheCleaner {
            return instance ?: synchronized(this) {
                instance ?: ImageCacheCleaner().also { instance = it }
            }
        }

        /**
         * One worker thread, so queued disk clears run one at a time in order.
         */
        private val executor by lazy {
            Executors.newSingleThreadExecutor { r ->
                Thread(r, "coil-disk-cache-clear")
            }
        }
    }
}
