/*
 * Data class holding a list of InvertWorker items, empty by default.
 */
package app.team.state

import cn.obbenix.team.v2.pojo.InvertWorker

data class InvertWorkerState(
    val invertWorkers: List<InvertWorker> = emptyList()
)
