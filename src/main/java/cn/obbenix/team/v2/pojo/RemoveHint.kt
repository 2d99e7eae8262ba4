package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

/**
 * 移出班组提示对象
 */
@JsonClass(generateAdapter = true)
public data class RemoveHint(
  val data: List<Data>? = emptyList()
)
