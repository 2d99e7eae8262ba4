package cn.obbenix.common.manager

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import cn.obbenix.base.BaseApp
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * The upgrade apk on disk: the folder and file it is downloaded to, and the version code and MD5 of
 * the last complete download, so that a finished download of the same version is installed again
 * instead of fetched again.
 */
class AppUpdateCache private constructor() {

    private var dir: File? = null

    private val prefs by lazy { BaseApp.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    /** Sets the download folder up under the app's files folder. */
    fun initPaths(context: Context) {
        dir = File(context.filesDir, DIR).apply { mkdirs() }
    }

    private fun dir(): File = dir ?: File(BaseApp.getContext().filesDir, DIR).also { it.mkdirs(); dir = it }

    /** The folder the apk is downloaded into. */
    fun getDirPath(): String = dir().path

    fun getFileName(): String = FILE_NAME

    /** The apk's full path: [getDirPath] / [getFileName]. */
    fun getAppUpdatePath(): String = File(dir(), FILE_NAME).path

    fun setCacheFileMD5(md5: String) = prefs.edit().putString(KEY_MD5, md5).apply()

    fun setCacheVersionCode(versionCode: Int) = prefs.edit().putInt(KEY_VERSION_CODE, versionCode).apply()

    /** True when the apk of [code] was downloaded whole: same version code, and the file's MD5 is the one kept. */
    fun isCachedApkValid(code: Int): Boolean {
        if (prefs.getInt(KEY_VERSION_CODE, -1) != code) return false
        val file = File(getAppUpdatePath())
        val md5 = prefs.getString(KEY_MD5, null) ?: return false
        return file.isFile && computeFileMd5(file) == md5
    }

    /** The file's MD5 in lower-case hex; null when it can't be read. */
    fun computeFileMd5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: IOException) {
        null
    }

    /** Hands the apk to the system installer through the app's file provider ("<package>.fileprovider"). */
    fun installApk(context: Context, apk: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    companion object {
        private const val PREFS = "app_update_cache"
        private const val DIR = "apk"
        private const val FILE_NAME = "app_update.apk"
        private const val KEY_MD5 = "file_md5"
        private const val KEY_VERSION_CODE = "version_code"

        private val shared by lazy { AppUpdateCache() }

        @JvmStatic
        fun getInstance(): AppUpdateCache = shared
    }
}
