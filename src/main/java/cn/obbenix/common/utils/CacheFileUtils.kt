package cn.obbenix.common.utils

import cn.obbenix.base.BaseApp
import cn.obbenix.common.solviria.db.DrawingData
import cn.obbenix.common.solviria.pojo.DownloadState
import java.io.File

/** The offline drawings' files: one folder per view token under the app's files folder. */
object CacheFileUtils {

    enum class CacheStatus {
        /** Every file of the drawing is there. */
        EXISTS,

        /** Some files are there, or its download is still running. */
        INCOMPLETE,

        /** Nothing is there. */
        MISSING
    }

    /** The root folder, ending with a separator, so that a view token can be appended. */
    fun cacheRoot(): String = File(BaseApp.getContext().filesDir, "drawings").path + File.separator

    fun ensureDir(path: String) {
        File(path).mkdirs()
    }

    /** Whether [dir] holds the [fileCount] files of [viewToken] (none empty) and no download of it is running. */
    fun checkCache(dir: String, viewToken: String, fileCount: Int, cache: Map<String, DrawingData>): CacheStatus {
        val files = File(dir).listFiles()?.filter { it.isFile && it.length() > 0 }.orEmpty()
        if (files.isEmpty()) return CacheStatus.MISSING
        val state = cache[viewToken]?.downloadState
        val running = state == DownloadState.PENDING.state || state == DownloadState.DOWNLOADING.state
        return if (files.size >= fileCount && !running) CacheStatus.EXISTS else CacheStatus.INCOMPLETE
    }

    /** Deletes the file or folder at [path] with everything in it. */
    fun deleteFile(path: String) {
        File(path).deleteRecursively()
    }
}
