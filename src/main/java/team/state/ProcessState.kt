/*
 * Closed set of events for a pending-URL process: loading toggles, a toast and the final result.
 */
package team.state

import cn.obbenix.team.v3.pojo.PendingUrlData

sealed class ProcessState {
    data class Toast2(val message: String?): ProcessState()
    data class ShowLoading(val message: String? = null): ProcessState()
    data class HiddenLoadingState(val status: Int = 0): ProcessState()
    /**
     * Success is a separate flag, and both payloads may be null.
     */
    data class PendingProcessResult(
        val isSuccess: Boolean,
        val data: PendingUrlData?,
        val identityCode: String?
    ): ProcessState()
}
