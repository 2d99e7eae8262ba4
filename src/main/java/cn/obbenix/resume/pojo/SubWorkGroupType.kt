/*
 * Holds a code, a name, a numeric type and an untyped list of nested entries.
 */
package cn.obbenix.resume.pojo

data class SubWorkGroupType(
    val code: String?,
    val name: String?,
    val type: Int?,
    val subWorkGroupTypeList: List<Any?>?
)
