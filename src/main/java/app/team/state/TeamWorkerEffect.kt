/*
 * Sealed effects for a team worker view: rendering a worker page or team counts, an apply count,
 * loading and toast signals, load state and removal results. An exhaustive when must handle all
 * nine subclasses.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.DissolveTeamFail
import cn.obbenix.team.v2.pojo.TeamDataBean
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper

sealed class TeamWorkerEffect {
    data class RenderList(val page: TeamWorkerWrapper?) : TeamWorkerEffect()
    data class RenderCount(val data: TeamDataBean?) : TeamWorkerEffect()
    data class ApplyCount(val count: Int) : TeamWorkerEffect()
    data class SaveLeaderSuccess(val Type: Int) : TeamWorkerEffect()
    data class ShowLoading(val message: String? = null) : TeamWorkerEffect()
    data class HiddenLoading(val status: Int = 0) : TeamWorkerEffect()
    data class Toast2(val message: String) : TeamWorkerEffect()
    data class LoadState(val state: Int) : TeamWorkerEffect()
    /**
     * Pairs a result code with a list of dissolve failures, which may be null or empty.
     */
    data class RemoveWorker(
        val code: Int,
        val dissolveTeamFails: List<DissolveTeamFail>?
    ) : TeamWorkerEffect()
}
