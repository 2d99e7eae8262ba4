/*
 * Turns a join result into a flow of single-key maps for the invite detail view model. Success
 * triggers a repository status check, while any other outcome forwards the bean unchanged, and
 * status-check failures are reported through side effects on the shared intent.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.JoinWorkerResultBean
import cn.obbenix.services.flowex.toFlow
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Maps a join result to a flow: on success the status is checked again and emitted as "result",
 * otherwise the bean itself is emitted as "resultBean".
 */
class JoinWorkerLambda constructor(
    private val viewModel: InviteDetailViewModel,
    private val params: Map<String, Any>,
    private val intent: Syntax<InviteDetailState, ResumeEvent>
) :
    suspend (JoinWorkerResultBean?) -> Flow<Map<String, Serializable?>> {
    override suspend fun invoke(bean: JoinWorkerResultBean?): Flow<Map<String, Serializable?>> {
        // Only errorCode 0 is success; a null bean or errorCode 1 falls to the else branch.
        return if (bean?.errorCode != null && bean.errorCode == 0) {
            // After posting the side effects, catch emits nothing, so a failed check completes the
            // flow empty.
            toFlow { viewModel.repository().checkStatus(params) }.catch { err ->
                intent.postSideEffect(ResumeEvent.HiddenLoading())
                if (err is ErrorResponse) {
                    intent.postSideEffect(ResumeEvent.ErrorTip(err.message ?: ""))
                }
            }.map { mapOf("result" to it) }
        } else {
            flow { emit(bean) }.map { mapOf("resultBean" to it) }
        }
    }
}
