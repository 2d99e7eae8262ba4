/*
 * Runs a filter search: it clears current filters, fetches conditions over HTTP, reapplies saved
 * selections from the json, and reduces the result into state through ConditionCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.httpResponseFlow
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

class FillrateSearchIntent(
    private val from: String,
    private val model: WorkerCardViewModel,
    private val json: String?
) {

   suspend operator fun invoke(
       syntax: Syntax<WorkerCardState, HuntCardIntent>
   ) {
       syntax.postSideEffect(HuntCardIntent.ResetFilters())
       // Both bounds start empty and change only if the json holds MAX or MIN codes.
       val max = Ref.ObjectRef<String>()
       max.element = ""
       val min = Ref.ObjectRef<String>()
       min.element = ""

       val flow = httpResponseFlow { ConditionFetcher(model, from)() }
       val fillrateFlow = FillrateFilterFlow(flow, json, max, min)
       // Failures from the fetch or the filtering go to ConditionErrorHandler with a no-op
       // collector, so nothing more reaches ConditionCollector.
       fillrateFlow.catch { ConditionErrorHandler(syntax)(FlowCollector {}, it) }.collect(ConditionCollector(syntax))
   }
}
