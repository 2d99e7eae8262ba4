package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.QuitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.d_2

internal class QuitErrorHandler(
    private val intent: d_2<TeamResumeState, DissolveState>,
) {
    suspend operator fun invoke(collector: FlowCollector<QuitState>, e: Throwable) {
      // Loading is hidden for every error, but only an ErrorResponse shows a toast; other
      // throwables stay silent.
      intent.b(DissolveState.HiddenLoading(2))
      if (e is ErrorResponse){
          intent.b(DissolveState.Toast2(e.message?:"", 0))
      }
    }
}
