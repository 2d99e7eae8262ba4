/*
 * Turns a content or file URI into a local file path string. getPath picks a branch by document
 * authority or by URI scheme. The storage branch builds the path from the document id. The
 * downloads, media and generic content branches all go through getDataColumn, which queries the
 * legacy _data column through the ContentResolver. An unrecognized authority or scheme yields
 * null.
 */
package app.permission

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import java.util.Locale

/**
 * 把一个 content:// 或 file:// URI 解析成可读的本地文件绝对路径（String）。
 *
 * - ExternalStorageProvider：拼接 Environment.getExternalStorageDirectory() 等前缀（按 SDK 分支）
 * - DownloadsProvider：查询 _data 列
 * - MediaProvider：同上，查询 _data 列
 * - content scheme：查询 _data 列或 lastPathSegment（Google Photos）
 * - file scheme：直接取 path
 *
 * 用到的 deprecated 操作（Environment.getExternalStorageDirectory、_data 列）此处集中抑制。
 */
@Suppress("DEPRECATION")
object UriPathResolver {

    /** 查询 _data 列，从单个 Uri + 可选 selection "_id=?" 拿本地绝对路径。 */
    private fun getDataColumn(
        context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?
    ): String? {
        // Returns the first row's _data value, or null when the cursor is null or empty. An
        // IllegalArgumentException, such as getColumnIndexOrThrow raises when the column is
        // absent, is logged and turned into null. The finally block closes the cursor on every
        // path.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } catch (e: IllegalArgumentException) {
            Log.i(
                "UriUtils", String.format(
                    Locale.getDefault(),
                    "getDataColumn: _data - [%s]",
                    e.message
                )
            )
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 把 [uri] 转成本地绝对路径；无法解析时返回 null。
     */
    fun getPath(context: Context, uri: Uri): String? {
        val sdkVersion = Build.VERSION.SDK_INT
        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // DocumentsProvider 提供的 URI
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id like "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"],
                // giving <storage root>/DCIM/a.jpg. Ids with any other volume prefix skip this
                // return and reach the final null.
                val split = docId.split(":".toRegex()).toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    // On every SDK level, the path is built under the storage root.
                    return if (sdkVersion < Build.VERSION_CODES.Q) {
                        val rootDir = Environment.getExternalStorageDirectory()
                        rootDir.toString() + "/" + split[1]
                    } else {
                        val rootDir = Environment.getExternalStorageDirectory()
                        rootDir.toString() + "/" + split[1]
                    }
                }
            } else if (isDownloadsDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // DownloadsProvider
                val contentUri = Uri.parse("content://downloads/public_downloads")
                // A docId that is not numeric resolves to null.
                val id = docId.toLongOrNull() ?: return null
                val preconditions = ContentUris.withAppendedId(contentUri, id)
                return getDataColumn(context, preconditions, null, null)
            } else if (isMediaDocument(uri)) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // A media id like "image:123" selects the external images collection and filters
                // it with _id=? bound to "123". A type prefix other than image, video or audio
                // returns null without querying.
                val split = docId.split(":".toRegex()).toTypedArray()
                val preconditions = when (split[0]) {
                    "image" -> MediaStore.Images.Media.getContentUri("external")
                    "video" -> MediaStore.Video.Media.getContentUri("external")
                    "audio" -> MediaStore.Audio.Media.getContentUri("external")
                    else -> null
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
                return if (preconditions != null) {
                    getDataColumn(context, preconditions, selection, selectionArgs)
                } else {
                    null
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Google Photos - content://com.google.android.apps.photos.content/...
            if (isGooglePhotosUri(uri)) {
                // For this photo-provider authority, the last path segment is returned as is and
                // no query is made.
                return uri.lastPathSegment
            }
            // Any other content URI is queried directly for its own _data column.
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file URI already carries the path, so it is returned without touching the
            // ContentResolver.
            return uri.path
        }
        return null
    }

    /**
     * Each authority check is an exact string comparison, and together they choose the getPath
     * branch.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return uri.authority == "com.android.externalstorage.documents"
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return uri.authority == "com.android.providers.downloads.documents"
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return uri.authority == "com.android.providers.media.documents"
    }

    /**
     * The only public authority check; getPath returns the last path segment for URIs that match
     * it.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return uri.authority == "com.google.android.apps.photos.content"
    }
}
