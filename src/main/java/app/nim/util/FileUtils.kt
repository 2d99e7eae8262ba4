/*
 * Provides file helpers for chat attachments: renaming, formatting sizes and durations, mapping
 * extensions to icons, reading a picked Uri's name and size, and opening a downloaded attachment
 * with another app. openFile is the one path that combines them. It finds a local file in the
 * attachment path or the cache directory, checks that the file is inside the cache, derives a MIME
 * type from the extension, and passes a FileProvider Uri to an ACTION_VIEW intent. The object
 * keeps no state; every call reads the app cache directory fresh.
 */
package app.nim.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.ext.showAppToast
import app.ext.showToastMessage
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.R
import cn.obbenix.services.ClientContext
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import logging.Logger
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object FileUtils {

    /**
     * 去掉文件路径最后一个扩展名，并把文件重命名为新路径
     */
    fun stripExtension(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }

        // The cut is made at the last dot of the whole path, so /cache/a.pdf.tmp becomes
        // /cache/a.pdf; a failed rename returns false.
        val newName = file.path.substringBeforeLast(".")
        val newFile = File(newName)
        return file.renameTo(newFile)
    }

    /**
     * 判断是否为大文件（>200M的文件）
     *
     * @param fileSize 文件大小
     */
    fun isLargeFile(fileSize: Long): Boolean {
        // The limit uses decimal units, 200,000,000 bytes, and a file of exactly that size is not
        // large.
        return fileSize > (2 * 100 * 1000 * 1000)
    }

    fun formatSize(fileSize: Long?): String {
        if (fileSize == null || fileSize == 0L) {
            return "0B"
        }
        // Units step by 1000, not 1024, and two decimals are always shown: 1500 becomes 1.50KB and
        // 2,500,000 becomes 2.50MB.
        val format: NumberFormat = DecimalFormat("#.00")
        var fileSizeString: String
        fileSizeString = if (fileSize < 1000) {
            format.format(fileSize.toDouble()) + "B"
        } else if (fileSize < 1000 * 1000) {
            format.format(fileSize.toDouble() / 1000) + "KB"
        } else if (fileSize < 1000 * 1000 * 1000) {
            format.format(fileSize.toDouble() / (1000 * 1000)) + "MB"
        } else {
            format.format(fileSize.toDouble() / (1000 * 1000 * 1000)) + "GB"
        }
        return fileSizeString
    }

    fun formatDuration(time: Long): String {
        if (time <= 0) {
            return "00:00"
        }
        // time is in milliseconds, and hours appear only when nonzero: 3,725,000 gives 01:02:05
        // and 65,000 gives 01:05.
        val value = time / 1000
        val h = value / (60 * 60)
        val m = value % (60 * 60) / 60
        val s = value % 60
        var duration = ""
        duration = if (h == 0L) {
            String.format(Locale.CHINA, "%02d:%02d", m, s)
        } else {
            String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        }
        return duration
    }

    fun getFileExtension(filename: String?): String {
        if (null == filename || filename.isEmpty()) {
            return ""
        }

        // A missing or trailing dot yields an empty string; report.tar.gz yields gz and .bashrc
        // yields bashrc.
        val dot = filename.lastIndexOf('.')
        return if (dot > -1 && dot < filename.length - 1) {
            filename.substring(dot + 1)
        } else {
            ""
        }
    }

    fun getFileIconRes(type: String?): Int {
        if (type.isNullOrEmpty()) {
            return R.drawable.ic_chat_file_unknown
        }
        // Matching ignores case, and any extension not listed falls back to the unknown icon.
        return when (type.lowercase(Locale.getDefault())) {
            "txt" -> R.drawable.ic_chat_file_txt
            "doc", "docx" -> R.drawable.ic_chat_file_word
            "pdf" -> R.drawable.ic_chat_file_pdf
            "ppt", "pptx" -> R.drawable.ic_chat_file_ppt
            "xls", "xlsx", "csv" -> R.drawable.ic_chat_file_excel
            "html" -> R.drawable.ic_chat_file_html
            "rtf" -> R.drawable.ic_chat_file_pdf
            "png", "gif", "jpeg", "jpg", "webp", "heic", "tiff" -> R.drawable.ic_chat_file_image
            "zip", "rar", "7z", "tar" -> R.drawable.ic_chat_file_zip
            "mpeg", "rm", "rmvb", "mov", "mp4", "avi", "f4v", "wmv", "asf", "flv", "m4v", "3gp" -> R.drawable.ic_chat_file_video
            "aac", "mp3", "wma", "flac", "wav" -> R.drawable.ic_chat_file_audio
            "dwg", "dxf", "sat", "dgn", "dws", "dwt", "plt" -> R.drawable.ic_chat_file_cad
            else -> R.drawable.ic_chat_file_unknown
        }
    }

    fun getFileCacheDir(): String {
        // The trailing slash lets callers append a file name directly.
        return BaseApp.getApp().getCacheDir().getPath() + "/nim/file/"
    }

    fun getDisplayName(context: Context, uri: Uri): String {
        // Only the first row is read. A null cursor, an empty cursor or a missing column all give
        // an empty string, and use closes the cursor on every return.
        context.contentResolver.query(uri, null, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return ""
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            return if (nameIndex >= 0) {
                val name = cursor.getString(nameIndex)
                Logger.debug("devLog pick file result uri($name) -->> $uri")
                name
            } else {
                ""
            }
        }
        return ""
    }

    fun getFileSize(context: Context, uri: Uri): String {
        // The size is returned as the provider's text, with "0" in the same cases as
        // getDisplayName and also when the column value is null.
        context.contentResolver.query(uri, null, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return "0"
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            return if (sizeIndex >= 0) {
                val name = cursor.getString(sizeIndex) ?: "0"
                Logger.debug("devLog pick file result uri(size=$name) -->> $uri")
                name
            } else {
                "0"
            }
        }
        return "0"
    }

    /**
     * 用系统应用打开附件对应的本地文件，文件不存在、不完整或无法生成 Uri 时返回 false
     * @param context
     * @param fileAttachment
     */
    fun openFile(context: Context, fileAttachment: FileAttachment?): Boolean {
        if (fileAttachment == null) {
            return false
        }

        val pathAttachment = fileAttachment?.path
        // The cache path uses the display name when one is set, otherwise md5 plus extension; the
        // attachment's own path is preferred over both.
        var pathApp = FileUtils.getFileCacheDir() + fileAttachment!!.md5 + "." + fileAttachment!!.extension
        if (!fileAttachment?.displayName.isNullOrEmpty()) {
            pathApp = FileUtils.getFileCacheDir() + fileAttachment!!.displayName
        }
        val path: String = if (!pathAttachment.isNullOrEmpty()) {
            pathAttachment
        } else {
            // The display-name path is rejected when it resolves outside the cache directory, for
            // example a name containing ../.
            if (!isInsideDir(pathApp, FileUtils.getFileCacheDir())) {
                return false
            }
            pathApp
        }

        val file = File(path)
        if (!file.exists()) {
            return false
        }
        val fileSize = file.length()
        // A local file shorter than the declared size counts as an incomplete download, and false
        // tells the caller to fetch it again.
        if (fileSize < fileAttachment.size) {
            Logger.warn("devLog 本地文件小于真实文件大小，需重新下载 openFile=" + fileSize + " attachmentSize==" + fileAttachment.size)
            return false
        }
        var extensionApp = fileAttachment.extension
        // The attachment's extension drives the MIME lookup, with the path's extension only as a
        // fallback; an unknown extension leaves the type null.
        extensionApp = if (!extensionApp.isNullOrEmpty()) extensionApp else getFileExtension(path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionApp)

        // The FileProvider authority depends on which client is running. getUriForFile throws
        // IllegalArgumentException for files outside the provider's configured paths, and that
        // case returns false.
        val authority =
            if (ClientContext.instance.isManagerClient()) "cn.obbenix.manager.nim.fileprovider" else "cn.obbenix.app.nim.fileprovider"
        val uri: Uri = try {
            FileProvider.getUriForFile(
                context,
                authority,
                file
            )
        } catch (e: IllegalArgumentException) {
            return false
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // NEW_TASK allows starting from a non-Activity context, and the grant flags let the
            // receiving app read the content Uri.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // When no app can handle the intent, a toast is shown but the method still returns true.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showAppToast("没有找到可以打开文件的应用程序")
        }
        return true
    }

    /**
     * Both paths are canonicalized so that .. segments and symlinks resolve before comparing. The
     * separator suffix stops a sibling such as /cache/nim/file2 from matching, and it means the
     * directory itself does not count as inside.
     */
    private fun isInsideDir(path: String, dir: String): Boolean {
        return try {
            val base = File(dir).canonicalFile
            val target = File(path).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
