/*
 * A Moshi-mapped wrapper holding an optional card pack menu, null by default.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPackData(
    val cardPackMenu: CardPack? = null
)
