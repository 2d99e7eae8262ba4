/*
 * Compresses a Bitmap once into an in-memory byte array and wraps it in an OkHttp request body, so
 * the body reports an exact length and writes the same bytes each time it is sent.
 */
package cn.obbenix.common.repositories

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.ByteArrayOutputStream

/**
 * 包含一段Bitmap资源的请求体
 */
internal fun Bitmap.toRequestBody(
        mediaType: MediaType?,
        compressFormat: Bitmap.CompressFormat
): RequestBody {
    val bos = ByteArrayOutputStream()
    // Quality 100 is the highest setting, and encoding happens here rather than when the body is
    // written.
    this.compress(compressFormat,100,bos)
    val data = bos.toByteArray()
    return object : RequestBody() {
        override fun contentType() = mediaType
        override fun contentLength() = data.size.toLong()

        override fun writeTo(sink: BufferedSink) {
            sink.write(data,0,data.size)
        }
    }
}
