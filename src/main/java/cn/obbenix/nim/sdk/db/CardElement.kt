/*
 * Serializable value holding a card element's name, code, value and type, with type defaulting to
 * TEXT.
 */
package cn.obbenix.nim.sdk.db

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CardElement(
    val name: String? = null,
    val code: String? = null,
    val value: String? = null,
    val type: ElementType = ElementType.TEXT
) : Serializable
