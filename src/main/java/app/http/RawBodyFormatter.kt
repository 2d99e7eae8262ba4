/*
 * Writes the request body to a buffer and reads it back whole as text, in the content type's
 * charset or UTF-8; a null content type yields an empty string.
 */
package app.http

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer

/**
 * 用于格式化原始数据的实现类
 */
class RawBodyFormatter : RequestBodyFormatter {
    @Throws(IOException::class)
    override fun format(requestContentType: MediaType?, requestBody: RequestBody?): String {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        return requestContentType?.charset(Charset.forName("UTF-8"))?.let { buffer.readString(it) } ?: ""
    }
}
