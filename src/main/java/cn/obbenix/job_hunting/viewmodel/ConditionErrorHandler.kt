/*
 * Handles a failed condition flow. Only an ErrorResponse reaches the UI, as an error message
 * followed by status 2. Any other throwable is only printed.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.ConditionBean
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ConditionErrorHandler(
    private val ctx: Syntax<WorkerCardState, HuntCardIntent>
) {

    /**
     * The collector parameter fits a flow catch-style handler signature but is never used. A null
     * message becomes an empty string through orEmpty.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<ConditionBean>?>,
        e: Throwable
    ) {
        e.printStackTrace()
        if (e !is ErrorResponse) return
        ctx.postSideEffect(HuntCardIntent.ShowError(e.message.orEmpty()))
        ctx.postSideEffect(HuntCardIntent.SetStatus(2))
    }

}
