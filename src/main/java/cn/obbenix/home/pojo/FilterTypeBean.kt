/*
 * Holds a filter module's id, name and icon, plus mutable ids and checked state.
 */
package cn.obbenix.home.pojo

data class FilterTypeBean(
    val moduleId: Int?,
    val moduleName: String?,
    val moduleIcon: String?,
    var ids: List<Int>? = null,
    var checked: Boolean? = false
)
