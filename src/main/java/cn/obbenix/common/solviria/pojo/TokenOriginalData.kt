/*
 * Holder read with Moshi: json, files and images default to null, and totalByteLength defaults to
 * 0.
 */
package cn.obbenix.common.solviria.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenOriginalData(
    var json: String? = null,
    var files: List<String>? = null,
    var images: List<String>? = null,
    var totalByteLength: Long = 0,
)
