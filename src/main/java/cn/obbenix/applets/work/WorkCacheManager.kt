package cn.obbenix.applets.work

import android.content.Context
import java.io.File

/**
 * The workbench's applet cache: clearing it drops the backups of replaced H5 applet releases
 * (filesDir/h5/backup, written by H5AppCacheManager on each upgrade).
 */
class WorkCacheManager private constructor() {

    fun clear(context: Context) {
        File(context.filesDir, "h5/backup").deleteRecursively()
    }

    companion object {
        private val shared by lazy { WorkCacheManager() }

        fun getInstance(): WorkCacheManager = shared
    }
}
