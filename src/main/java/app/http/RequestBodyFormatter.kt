/*
 * Contract for turning a request body into loggable text, given its content type.
 */
package app.http

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 请求体格式化器的接口
 */
interface RequestBodyFormatter {
    @Throws(IOException::class)
    fun format(requestContentType: MediaType?, requestBody: RequestBody?): String
}
