/*
 * Holds one optional label and value pair, both null by default.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardItem(
    val label: String? = null,
    val value: String? = null
)
