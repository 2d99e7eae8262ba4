/*
 * Holds a single optional router URL, null by default, for Moshi JSON.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterData(
    val routerUrl: String? = null
)
