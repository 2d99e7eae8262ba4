/*
 * Groups permissions under one resource type.
 */
package cn.obbenix.team.v2.pojo

import java.io.Serializable

data class PerData(
    val typeId: Int? = 0,
    val resourceTypeName: String,
    val resources: List<Permission>? = emptyList()
) : Serializable {

    /**
     * Counts resources with haveAuth set: null or no granted entries give "未设置", and three granted
     * entries give "3 项权限".
     */
    fun getPerNum(): String {
        return resources?.run {
            filter { it.haveAuth }.let {
                if (it.isNotEmpty()) "${it.size} 项权限" else "未设置"
            }
        } ?: "未设置"
    }
}
