/*
 * Models one group entry from JSON, with optional name, code, icon, statistics, a display label
 * and value, untyped payload and extras.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupNameData(
    val groupName: String? = null,
    val groupCode: String? = null,
    val groupIcon: String? = null,
    val stat: TotalStatData? = null,
    val label: String? = null,  // 展示名称
    val value: String? = null, // 值
    val workerSingleTodo: Any? = null,
    val ext: GroupNameExtData? = null
)
