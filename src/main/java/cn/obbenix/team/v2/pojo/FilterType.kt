/*
 * A named filter option whose mutable selected flag defaults to false.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterType(val name: String, var selected: Boolean = false)
