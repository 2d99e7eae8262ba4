/*
 * Groups the workbench lists and the weather, all nullable and defaulting to null.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Workbench(
    val toDos: List<ToDos>? = null,
    val notices: List<Notice>? = null,
    val payments: List<Payment>? = null,
    val weather: Weather? = null
)
