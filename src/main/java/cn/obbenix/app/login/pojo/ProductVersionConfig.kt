/*
 * Pairs a product version with its configuration items; either may be absent.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVersionConfig(
    val productVersion: ProductVersion? = null,
    val configList: List<ProductConfigItem>? = null
)
