/*
 * Work entries under edit plus reasons deletions failed; both start null.
 */
package app.resume.state

import cn.obbenix.resume.pojo.DeleteFailedBean
import cn.obbenix.user_services.pojo.ProfessionsV2

data class EditingWorkState(
    val data: List<ProfessionsV2>? = null,
    val failedWhy: List<DeleteFailedBean>? = null
)
