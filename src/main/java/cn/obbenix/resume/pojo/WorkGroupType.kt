/*
 * Holds a work group with optional subgroups and turns its type code into a business-scope label,
 * giving only the prefix for null or unlisted codes.
 */
package cn.obbenix.resume.pojo

data class WorkGroupType(

    val code: String?,
    val name: String?,
    val type: Int?,  // 1 水泥 2 钢筋 3 不知道
    val subWorkGroupTypeList: List<SubWorkGroupType>?

){

    val teamTypeToString : String

    get() = "经营范围：" + when {

        type != null && type == 1 -> "水泥"
        type != null && type == 2 -> "钢筋"
        type != null && type == 3 -> "不知道了"
        else -> ""


    }
}
