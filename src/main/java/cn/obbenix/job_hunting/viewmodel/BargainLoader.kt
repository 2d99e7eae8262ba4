/*
 * Runs the bargain-detail flow for one bargainId as a suspend function over an Orbit Syntax.
 * Failures go to handleBargainError and emitted values go to BargainStateCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.suspendAsFlow
import intent.BargainIntent
import intent.BargainState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax

internal class BargainLoader(
    private val bargainId: Long,
    private val viewModel: BargainViewModel,
) : suspend (Syntax<BargainState, BargainIntent>) -> Unit {
  override suspend fun invoke(context: Syntax<BargainState, BargainIntent>) {
    // Posted before the flow starts, so Reset comes ahead of every later side effect.
    context.postSideEffect(BargainIntent.Reset())
    suspendAsFlow { bargainDetailFlow(bargainId, viewModel) }
      .catch { e -> handleBargainError(context, e) }
      .collect(BargainStateCollector(context))
  }
}
