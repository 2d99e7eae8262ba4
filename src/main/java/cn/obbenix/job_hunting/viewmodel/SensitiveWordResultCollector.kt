/*
 * Turns each emitted check result into Hide followed by ShowResult, so Hide is posted before the
 * result. A null map is passed to ShowResult unchanged.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.SensitiveWordIntent
import intent.SensitiveWordState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SensitiveWordResultCollector(
  private val context: Syntax<SensitiveWordState, SensitiveWordIntent>,
) : FlowCollector<Map<String, Boolean>?> {
  override suspend fun emit(value: Map<String, Boolean>?) {
    context.postSideEffect(SensitiveWordIntent.Hide())
    context.postSideEffect(SensitiveWordIntent.ShowResult(value))
  }
}
