/*
 * Runs an invite operation inside an Orbit intent. It shows loading, sends the invite id and state
 * to the team service's invertOperate inside requestFlow, and passes the results to
 * InviteStateCollector.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent

internal class LoadInviteDetailAction(
    private val inviteId: Long,
    private val inviteState: Int,
    private val model: InviteDetailViewModel
) : suspend (Syntax<InviteDetailState, ResumeEvent>) -> Unit {
    override suspend fun invoke(intent: Syntax<InviteDetailState, ResumeEvent>) {
        intent.postSideEffect(ResumeEvent.ShowLoading())
        val flow = requestFlow {
            val params = mapOf("inviteId" to inviteId, "state" to inviteState)
            InviteDetailViewModel.teamService(model)!!.invertOperate(params)
        }.catch {
            intent.postSideEffect(ResumeEvent.HiddenLoading(2))
            if (it is ErrorResponse) intent.postSideEffect(ResumeEvent.Toast(it.message.orEmpty()))
        }
        // collect suspends until the flow completes, so this intent stays active for the whole
        // request.
        flow.collect(InviteStateCollector(intent))
    }
}
