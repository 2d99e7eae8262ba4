/*
 * Wraps one optional PendingUrlData, null when the JSON omits "url".
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardUrlData(
  val url: PendingUrlData? = null,
)
