/*
 * Immutable snapshot of detail data: data, scheduleList and teamDetailBean have no defaults and
 * must be passed, while type, taskBean and invitation default to null; copy() yields a changed
 * state.
 */
package app.resume.state

import cn.obbenix.resume.pojo.InvitationProBean
import cn.obbenix.resume.pojo.ScheduleBean
import cn.obbenix.resume.pojo.TaskOrderBean
import cn.obbenix.resume.pojo.TeamDetailBean
import cn.obbenix.resume_services.pojo.TeamInfo

data class WorkDetailState(
    val type: Int? = null,
    val data: TeamDetailBean?,
    val scheduleList: List<ScheduleBean>?,
    val teamDetailBean: TeamInfo?,
    val taskBean: List<TaskOrderBean>? = null,
    val invitation: InvitationProBean? = null
)
