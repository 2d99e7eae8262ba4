/*
 * Derives a lowercase file extension from a URL by cutting off the fragment and the query, keeping
 * the last path segment and taking the text after its last dot. The extension can then be mapped
 * to a MIME type through the platform MimeTypeMap.
 */
package app.permission

import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * MIME 类型工具。
 */
object MimeHelper {
    /** 提取 URL 中的文件后缀（不含 '.')；提取失败返回空串。 */
    fun getFileExtension(url: String): String {
        var file = url.lowercase(Locale.getDefault())
        if (!TextUtils.isEmpty(file)) {
            var index = file.lastIndexOf('#')
            if (index > 0) file = file.substring(0, index)
            index = file.lastIndexOf('?')
            if (index > 0) file = file.substring(0, index)
            index = file.lastIndexOf('/')
            if (index >= 0) file = file.substring(index + 1)
            if (file.isNotEmpty()) {
                index = file.lastIndexOf('.')
                if (index >= 0) return file.substring(index + 1)
            }
        }
        return ""
    }

    /** 由文件后缀得到 MIME。 */
    fun getMimeType(extension: String?): String? {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
