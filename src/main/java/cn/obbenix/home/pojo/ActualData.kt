/*
 * A Moshi-mapped payload holding an update time and a board list, both optional.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActualData(
  val sysUpdateTime: Long? = null,
  val content: List<BoardData>? = null,
)
