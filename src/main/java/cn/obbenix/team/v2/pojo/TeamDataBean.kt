/*
 * Groups an ApplyCount and a ManageCount, both required and non-null.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamDataBean(
    val applyCount: ApplyCount,//进场申请统计
    val manageCount: ManageCount,//我管理的班组统计
)
