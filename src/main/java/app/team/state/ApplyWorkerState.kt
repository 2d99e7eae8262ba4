/*
 * Data class pairing a nullable list of apply entries with a nullable apply result.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.ApplyWrapper
import cn.obbenix.team_services.pojo.ApplyResult

data class ApplyWorkerState(
    val applyWorkers: List<ApplyWrapper.ApplyListBean>?,
    val applyResult: ApplyResult?,
)
