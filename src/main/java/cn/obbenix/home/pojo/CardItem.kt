/*
 * Optional label and value strings, each defaulting to null when omitted.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardItem(
  val label: String? = null,
  val value: String? = null,
)
