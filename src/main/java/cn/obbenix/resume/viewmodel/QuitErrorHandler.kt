/*
 * Handles a failed quit-team request: it hides the loading indicator, then shows a toast with the
 * server's message only when the throwable is an ErrorResponse.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.QuitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class QuitErrorHandler(
    private val intent: Syntax<TeamResumeState, DissolveState>,
) {
    suspend operator fun invoke(collector: FlowCollector<QuitState>, e: Throwable) {
      intent.postSideEffect(DissolveState.HiddenLoading(2))
      // Any other throwable gets no toast, and a null message becomes an empty string.
      if (e is ErrorResponse){
          intent.postSideEffect(DissolveState.Toast(e.message?:"", 0))
      }
    }
}
