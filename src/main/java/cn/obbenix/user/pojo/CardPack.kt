/*
 * A Moshi-mapped menu entry with an optional name and URL, both null by default.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPack(
    val menuName: String? = null,
    val menuUrl: String? = null
)
