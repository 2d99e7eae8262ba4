/*
 * Moshi-serialisable template id plus its config items, an empty list by default.
 */
package cn.obbenix.camerax.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(var templateId: Long? = 0, val items: MutableList<ConfigItem> = mutableListOf())
