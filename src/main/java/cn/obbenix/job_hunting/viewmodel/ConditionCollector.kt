/*
 * Receives condition lists from a flow and turns each one into side effects on the Orbit context.
 * The list is passed on as it is, including null.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ConditionBean
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ConditionCollector(
    private val ctx: Syntax<WorkerCardState, HuntCardIntent>
) : FlowCollector<List<ConditionBean>?> {

    override suspend fun emit(value: List<ConditionBean>?) {
        this.emitConditions(value)
    }

    suspend fun emitConditions(list: List<ConditionBean>?) {
        // Status 0 is posted before DictionariesLoaded, so observers receive the status change
        // first and the condition list second.
        ctx.postSideEffect(HuntCardIntent.SetStatus(0))
        ctx.postSideEffect(
            HuntCardIntent.DictionariesLoaded(
                conditions = list
            )
        )
    }

}
