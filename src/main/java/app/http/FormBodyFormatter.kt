/*
 * Reads a form-encoded request body into text using the content type's charset, or UTF-8 when none
 * is given, and renders its pairs as a map string.
 */
package app.http

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer

/**
 * 用于格式化表单的实现类
 */
class FormBodyFormatter : RequestBodyFormatter {
    @Throws(IOException::class)
    override fun format(requestContentType: MediaType?, requestBody: RequestBody?): String {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        val readString = requestContentType?.charset(Charset.forName("UTF-8"))
            ?.let { buffer.readString(it) }
        // Example: a=1&b=2&c gives {a=1, b=2}, because c has no = and is dropped; a repeated key
        // keeps its last value.
        return readString?.split("&")?.map { it.split("=") }?.filter { it.size >= 2 }
            ?.associate { it[0] to it[1] }?.toString() ?: ""
    }
}
