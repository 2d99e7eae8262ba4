/*
 * A single nullable route URL, which is null when absent from JSON.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterData(val routerUrl: String? = null)
