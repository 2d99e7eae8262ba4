package cn.obbenix.team.v2.viewmodel

import app.team.state.InvertWorkerState
import app.team.state.OperateUiEvent
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.v2.repositories.TeamRepository
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** The invitations to join a team that a worker received (InvertWorkerActivity): list, agree, refuse. */
class InvertWorkerViewModel : BaseViewModel(), ContainerHost<InvertWorkerState, OperateUiEvent> {

    override val container: Container<InvertWorkerState, OperateUiEvent> = container(InvertWorkerState())

    private val repository by lazy { TeamRepository() }

    fun loadInvites(workerId: Long) = intent {
        httpResponseFlow { repository.getInviteWorkers(workerId) }
            .catch { e -> postSideEffect(OperateUiEvent.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty())) }
            .collect { reduce { state.copy(invertWorkers = it?.data.orEmpty()) } }
    }

    /** Agrees to (join the team) or refuses invitation [inviteId], then reloads the list. */
    fun answer(workerId: Long, inviteId: Long, agree: Boolean) = intent {
        postSideEffect(OperateUiEvent.ShowLoading())
        httpResponseFlow { repository.getInvertOperate(mapOf("inviteId" to inviteId, "state" to if (agree) 1 else 2)) }
            .catch { e ->
                postSideEffect(OperateUiEvent.HiddenLoading(2))
                postSideEffect(OperateUiEvent.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty()))
            }
            .collect {
                postSideEffect(OperateUiEvent.HiddenLoading())
                postSideEffect(OperateUiEvent.OperateSuccess(if (agree) "已加入班组" else "已拒绝邀请"))
                loadInvites(workerId)
            }
    }
}
