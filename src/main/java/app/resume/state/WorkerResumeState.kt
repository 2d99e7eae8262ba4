/*
 * Both fields default to null, so WorkerResumeState() builds an empty state with no resume items
 * and no invite info.
 */
package app.resume.state

import cn.obbenix.resume.pojo.InviteWorkerInfoBean
import cn.obbenix.resume.pojo.WorkerResumeItem

data class WorkerResumeState(
    val data: List<WorkerResumeItem>? = null,
    val inviteUserInfo: InviteWorkerInfoBean? = null
)
