/*
 * Holds an optional startValue string; Moshi generates its JSON adapter.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductConfigValue(
  val startValue: String? = null
)
