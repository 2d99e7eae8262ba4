/*
 * Collects a flow of any type for the bargain screen, posting ShowLoading then Hide for each
 * emitted value and ignoring the value itself.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.BargainIntent
import intent.BargainState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class BargainStateCollector<T>(
  private val context: Syntax<BargainState, BargainIntent>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    context.postSideEffect(BargainIntent.ShowLoading())
    context.postSideEffect(BargainIntent.Hide)
  }
}
