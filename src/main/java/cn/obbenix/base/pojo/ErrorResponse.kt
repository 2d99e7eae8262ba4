/*
 * Carries an error code and message as a throwable Exception.
 */
package cn.obbenix.base.pojo

import com.squareup.moshi.Json

class ErrorResponse(
    val code: Int?,
    @Json(name = "msg") message: String? = null,
) : Exception(message)
