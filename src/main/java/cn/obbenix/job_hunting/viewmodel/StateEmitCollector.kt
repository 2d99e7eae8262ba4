/*
 * Collects a flow of any type and posts each value, including null, as one side effect.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 将收集到的每个值作为 HuntCardIntent.ValueEmitted 副作用发送。
 */
class StateEmitCollector<T>(
    private val ctx: Syntax<WorkerCardState, HuntCardIntent>
) : FlowCollector<T?> {
    /**
     * Each emitted value becomes its own side effect. Nothing is written to the state.
     */
    override suspend fun emit(value: T?) {
        ctx.postSideEffect(HuntCardIntent.ValueEmitted(value))
    }
}
