/*
 * Closed set of event cases, so a when over WorkEvent can be exhaustive. Besides loading and toast
 * cases, the removal cases carry a result code, optional failure details or hint lists, and others
 * carry invite, join and permission results.
 */
package app.resume.state

import cn.obbenix.resume.pojo.DissolveTeamFail
import cn.obbenix.resume.pojo.RemoveHint

sealed class WorkEvent {

    data class ShowLoading(
        val message: String? = null
    ) : WorkEvent()

    data class Toast(
        val message: String
    ) : WorkEvent()

    data class HiddenLoading(
        val status: Int = 0
    ) : WorkEvent()

    data class RemoveWorker(
        val code: Int,
        val dissolveTeamFails: List<DissolveTeamFail>?
    ) : WorkEvent()

    data class RemoveProjectHint(
        val hintBean: List<RemoveHint>
    ) : WorkEvent()

    /**
     * code is nullable and defaults to 0, unlike RemoveProject, whose code is required and
     * non-null.
     */
    data class RemoveProjectHintPass(
        val code: Int? = 0
    ) : WorkEvent()

    data class OperateInvite(
        val type: Int?
    ) : WorkEvent()

    data class JoinSuccess(
        val join: Boolean,
        val msg: String
    ) : WorkEvent()

    data class RemoveProject(
        val code: Int
    ) : WorkEvent()

    // Fully qualified: the nested class shares its name with the pojo type
    data class PassPermissionDetail(
        val passPermissionDetail: cn.obbenix.resume.pojo.PassPermissionDetail? = null
    ) : WorkEvent()
}
