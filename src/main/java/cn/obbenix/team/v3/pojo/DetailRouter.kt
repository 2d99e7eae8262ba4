/*
 * Route fields: show and jump strategies, url, terminal type, description, style list, category
 * and preset button type, all defaulting to null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailRouter(
  val showStrategy: String? = null,
  val jumpStrategy: String? = null,
  val url: String? = null,
  val terminalType: String? = null,
  val desc: String? = null,
  val style: List<String>? = null,
  val category: String? = null,
  val presetButtonType: String? = null,
)
