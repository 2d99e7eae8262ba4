/*
 * Wraps a single required code string read from a JSON object.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
class WordQR(val code: String)
