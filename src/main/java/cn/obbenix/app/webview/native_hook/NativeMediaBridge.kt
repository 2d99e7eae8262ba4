package cn.obbenix.app.webview.native_hook

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Media picked for a page: copies each picked item into the app's cache ("h5Img", the folder the
 * local file server shows) and answers the page with their paths.
 */
class NativeMediaBridge(private val context: Context) {

    suspend fun collectMediaFromUris(uris: List<Uri>, maxCount: Int): Map<String, Any> = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "h5Img").apply { mkdirs() }
        val files = uris.take(maxCount).map { uri ->
            val name = displayName(uri)?.substringAfterLast('/')
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: "media_${System.currentTimeMillis()}"
            val target = File(dir, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: throw IllegalStateException("无法读取文件: $uri")
            mapOf(
                "path" to target.absolutePath,
                "name" to target.name,
                "size" to target.length(),
                "mimeType" to (context.contentResolver.getType(uri) ?: "")
            )
        }
        resultFactory.success(files)
    }

    private fun displayName(uri: Uri): String? =
        if (uri.scheme == "file") uri.lastPathSegment
        else context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** The answers a page gets: {"code": 0, "data": ...} or {"code": -1, "msg": ...}. */
    object ResultFactory {
        fun success(data: Any?): Map<String, Any> = mapOf("code" to 0, "data" to (data ?: ""))

        fun failure(msg: String): Map<String, Any> = mapOf("code" to -1, "msg" to msg)
    }

    companion object {
        val resultFactory = ResultFactory
    }
}
