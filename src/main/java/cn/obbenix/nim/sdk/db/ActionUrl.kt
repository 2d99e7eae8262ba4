/*
 * Holds a single optional URL, which is null unless supplied.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ActionUrl(
    val url: String? = null,
) : Serializable
