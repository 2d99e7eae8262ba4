/*
 * Serializable pair of an optional title and detail, both null by default.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardExtension(
    val title: String? = null,
    val detail: String? = null
) : Serializable
