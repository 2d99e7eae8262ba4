/*
 * Picks a body formatter by the request's content type and returns its text: raw text for JSON
 * with a UTF-8 charset, key-value map text for form encoding, and an empty string for any other or
 * null type. One shared instance is created lazily.
 */
package app.http

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * 用于格式化Request Body的工具
 */
class HttpBodyFormatter {

    companion object {
        @Volatile
        private var instance: HttpBodyFormatter? = null

        fun getInstance(): HttpBodyFormatter {
            // Double-checked locking: the volatile field lets later calls skip the lock once the
            // instance is set.
            return instance ?: synchronized(this) {
                instance ?: HttpBodyFormatter().also { instance = it }
            }
        }
    }

    @Throws(IOException::class)
    fun format(requestContentType: MediaType?, requestBody: RequestBody?): String {
        var formattedString = ""
        // MediaType equality compares the whole type string, so JSON written differently, such as
        // without the charset, falls through to the empty result.
        if (requestContentType == "application/json; charset=UTF-8".toMediaType()) {
            formattedString = RawBodyFormatterFactory().create()
                .format(requestContentType, requestBody).toString()
        } else if (requestContentType == "application/x-www-form-urlencoded".toMediaType()) {
            formattedString = FormBodyFormatterFactory().create()
                .format(requestContentType, requestBody).toString()
        }
        return formattedString
    }
}
