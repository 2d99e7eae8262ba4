/*
 * Holds a required integer icon, with title and url defaulting to null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentEntity(
        val icon: Int,
        val title: String? = null,
        val url: String? = null
)
