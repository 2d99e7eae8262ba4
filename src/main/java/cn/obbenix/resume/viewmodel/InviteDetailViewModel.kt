package cn.obbenix.resume.viewmodel

import app.resume.state.InviteDetailState
import app.resume.state.ResumeEvent
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.JoinWorkerResultBean
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team_services.TeamRepositoryService
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import resume.api.ResumeRepository

/**
 * The invitation a team or project QR code carries (RenderTeamOrProjectQrCodeActivity): loads the code
 * ([InviteDetailState.qrData]) and joins the worker through it ([JoinWorkerRequest], then [JoinWorkerLambda]:
 * the joined status, or the reason it failed).
 */
class InviteDetailViewModel : BaseViewModel(), ContainerHost<InviteDetailState, ResumeEvent> {

    private val resumeRepository by lazy { ResumeRepository() }

    private val teamService by lazy { RouteNavigator.getInstance().getService(TeamRepositoryService::class.java) }

    override val container: Container<InviteDetailState, ResumeEvent> = container(InviteDetailState())

    internal fun repository() = resumeRepository

    /** The QR code [qrcodeId]: the team or project it invites to, its trades and validity. */
    fun loadQrCode(qrcodeId: Long) = intent {
        postSideEffect(ResumeEvent.ShowLoading())
        httpResponseFlow { resumeRepository.getQrCode(qrcodeId)!! }
            .catch { e ->
                postSideEffect(ResumeEvent.HiddenLoading(2))
                if (e is ErrorResponse) postSideEffect(ResumeEvent.Toast(e.message ?: ""))
            }
            .collect {
                reduce { state.copy(qrData = it) }
                postSideEffect(ResumeEvent.HiddenLoading())
            }
    }

    /** Joins the worker through the code that [params] names; the screen hears the status or the failure's tip. */
    @OptIn(FlowPreview::class)
    fun joinWorker(params: Map<String, Any>) = intent {
        httpResponseFlow(JoinWorkerRequest(this, this@InviteDetailViewModel, params))
            .catch(JoinWorkerErrorHandler(this))
            .flatMapConcat(JoinWorkerLambda(this@InviteDetailViewModel, params, this))
            .catch(JoinErrorHandler(this))
            .collect {
                postSideEffect(ResumeEvent.HiddenLoading())
                val bean = it["resultBean"] as? JoinWorkerResultBean
                if (bean != null) {
                    postSideEffect(ResumeEvent.JoinFailTip(bean))
                } else {
                    postSideEffect(ResumeEvent.ApplyTeamOrProject(it["result"] == true))
                }
            }
    }

    internal companion object {
        fun resumeRepository(model: InviteDetailViewModel) = model.resumeRepository

        fun teamService(model: InviteDetailViewModel) = model.teamService
    }
}
