/*
 * Collects the save result flow, turning each emitted value into two Orbit side effects, always in
 * the same order: status 0, then the result's error code.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.SaveHuntCardCode
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class HuntCardResultCollector(
    private val context: Syntax<WorkerCardState, HuntCardIntent>
) : FlowCollector<SaveHuntCardCode?> {
    override suspend fun emit(code: SaveHuntCardCode?) {
        handleCode(code)
    }
    private suspend fun handleCode(code: SaveHuntCardCode?) {
        context.postSideEffect(HuntCardIntent.SetStatus(0))
        context.postSideEffect(
            HuntCardIntent.SetErrorCode( code?.errorCode)
        )
    }
}
