/*
 * Optional version code and name as carried in JSON.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVersion(
    val code: String? = null,
    val name: String? = null
)
