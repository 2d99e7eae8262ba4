/*
 * Pairs a TeamItem with the itemType that MultiItemEntity requires, plus optional TeamInfo.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.resume_services.pojo.TeamInfo

data class TeamResumeItem(
    override val itemType: Int,
    val item: TeamItem,
    val teamInfo: TeamInfo? = null
) : MultiItemEntity
