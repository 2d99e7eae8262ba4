/*
 * Entry with a nullable key, value and status; Moshi generates its adapter, and status defaults to
 * 0.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductConfigItem(
  val key: String? = null,
  val value: ProductConfigValue? = null,
  val status: Int? = 0
)
