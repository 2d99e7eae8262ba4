/*
 * Turns each QuitState result into UI side effects: the loading indicator is always hidden first,
 * then comes either a confirmation toast or a refusal toast followed by QuitTeamFailed.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.resume.pojo.QuitState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class QuitStateCollector(
    private val intent: Syntax<TeamResumeState, DissolveState>,
): FlowCollector<QuitState> {
    override suspend fun emit(value: QuitState) {
        this.handleQuitState(value)
    }


    suspend fun handleQuitState(it: QuitState?){
        intent.postSideEffect(DissolveState.HiddenLoading())
        // A null state or a null or false quitState takes the failure path; a missing notProcessed
        // list becomes an empty list.
        if (it?.quitState == true) {
            intent.postSideEffect(DissolveState.Toast(message = "已发送退出班组申请", 1))
        } else {
            intent.postSideEffect(DissolveState.Toast(message = "当前无法离开班组", 0))
            intent.postSideEffect(DissolveState.QuitTeamFailed(notProcessed = it?.notProcessed?: listOf()))
        }
    }
}
