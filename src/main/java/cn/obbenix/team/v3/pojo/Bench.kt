/*
 * List item with an integer type tag and an optional untyped payload.
 */
package cn.obbenix.team.v3.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bench(override val itemType: Int, val itemData: Any? = null) : MultiItemEntity
