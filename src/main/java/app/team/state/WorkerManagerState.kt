/*
 * Holds manager workers, an optional worker page and a network-origin flag, which default to
 * empty, null and false.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.ManagerWorker
import cn.obbenix.team.v2.pojo.TeamWorkerWrapper

data class WorkerManagerState(
    val managerWorkers: List<ManagerWorker> = emptyList(),
    val teamWorkerWrapper: TeamWorkerWrapper? = null,
    val dataFromNet: Boolean = false
)
