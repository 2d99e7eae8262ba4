/*
 * JSON model of a permission entry; params is excluded from JSON and defaults to null.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyPermissionBean(
  val title: String? = null,
  val desc: String? = null,
  val isPass: Boolean? = null,
  @Json(ignore = true) var params: String? = null,
)
