/*
 * A Moshi-serialized menu group: a required title and an optional list of Operate entries.
 */
package cn.obbenix.user.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemBean(
    val title: String,
    val data: List<Operate>?,
)
