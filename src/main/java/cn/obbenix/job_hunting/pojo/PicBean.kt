/*
 * Holds an image url and a list item type for MultiItemEntity, defaulting to TYPE_ITEM (0).
 */
package cn.obbenix.job_hunting.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PicBean(
    val url: String? = null,
    override val itemType: Int = TYPE_ITEM
) : MultiItemEntity {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER = 1
    }
}
