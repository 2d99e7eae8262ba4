/*
 * Holds one selectable item: a code, a display name and a selection flag.
 */
package cn.obbenix.ui.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CommSelectBean(
    var itemCode: String? = null,
    var itemName: String? = null,
    var isSelected: Boolean = false
)
