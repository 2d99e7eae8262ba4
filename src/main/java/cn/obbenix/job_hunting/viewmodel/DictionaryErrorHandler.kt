/*
 * Handles a failed dictionary flow. An ErrorResponse posts its message and then status 2.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.DictionaryBeans
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class DictionaryErrorHandler(
    private val ctx: Syntax<WorkerCardState, HuntCardIntent>
) {

    suspend operator fun invoke(
        collector: FlowCollector<List<DictionaryBeans>?>,
        e: Throwable
    ) {
        // This handler does not print the stack trace. Throwables that are not ErrorResponse end
        // here and post nothing.
        if (e !is ErrorResponse) return
        ctx.postSideEffect(HuntCardIntent.ShowError(e.message.orEmpty()))
        ctx.postSideEffect(HuntCardIntent.SetStatus(2))
    }

}
