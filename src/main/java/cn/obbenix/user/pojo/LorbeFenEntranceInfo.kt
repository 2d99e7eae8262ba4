package cn.obbenix.user.pojo

import com.squareup.moshi.JsonClass

/**
 * 远程口令协助入口是否可用 data
 */
@JsonClass(generateAdapter = true)
data class LorbeFenEntranceInfo(val showEntrance: Boolean = false)
