/*
 * Builds the parameter map for removing a worker and passes it to the team repository's
 * getBizEntity call.
 */
package cn.obbenix.team.v2.viewmodel

class RemoveWorkerRequest(
    private val workerId: Long,
    private val teamId: Long,
    private val opId: Long,
    private val organizationalNodeUserId: Long,
    private val viewModel: WorkerManagerViewModel
) {

    suspend operator fun invoke() = viewModel.teamRepository.getBizEntity(mutableMapOf<String, Long>().apply {
        put("workerId", workerId)
        put("teamId", teamId)
        put("opId", opId)
        // A zero organizationalNodeUserId counts as absent and is left out. For example, 0 sends
        // three keys and 5 sends four.
        if (organizationalNodeUserId != 0L) {
            put("organizationalNodeUserId", organizationalNodeUserId)
        }
    })

}
