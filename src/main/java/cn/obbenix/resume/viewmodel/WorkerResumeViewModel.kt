package cn.obbenix.resume.viewmodel

import app.resume.state.ApplyEvent
import app.resume.state.WorkerResumeState
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.resume.pojo.BasicInformation
import cn.obbenix.resume.pojo.FindAJobInfo
import cn.obbenix.resume.pojo.InviteWorkerInfoBean
import cn.obbenix.resume.pojo.WorkerInfo
import cn.obbenix.resume.pojo.WorkerResumeItem
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team_services.TeamRepositoryService
import cn.obbenix.team_services.pojo.ApplyResult
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import resume.api.ResumeRepository

/**
 * A worker's resume (WorkResumeFragment): loads the worker's details and lists them as a basic
 * information row and a job wish row; invites the worker to the signed-in leader's team. On the QR
 * screen (RenderWorkerQrCodeActivity) it shows the worker a personal code names, or one who asked to
 * join, and answers their request.
 */
class WorkerResumeViewModel : BaseViewModel(), ContainerHost<WorkerResumeState, ApplyEvent> {

    private val repository by lazy { ResumeRepository() }

    private val teamService by lazy { RouteNavigator.getInstance().getService(TeamRepositoryService::class.java) }

    override val container: Container<WorkerResumeState, ApplyEvent> = container(WorkerResumeState())

    fun load(workerId: Long) = intent {
        postSideEffect(ApplyEvent.ShowLoading())
        httpResponseFlow { repository.getEncryptedWorkerInfo(workerId)!! }
            .catch { e ->
                postSideEffect(ApplyEvent.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ApplyEvent.Toast(e.message ?: "", 0))
                }
            }
            .collect { info ->
                postSideEffect(ApplyEvent.HiddenLoading(0))
                reduce { state.copy(data = resumeItems(info)) }
            }
    }

    /** Invites [workerId] to [teamId] on behalf of [inviterId]; the screen says so when it is sent. */
    fun apply(workerId: Long, teamId: Long, inviterId: Long) = inviteWorker(workerId, teamId, inviterId, null)

    /** As [apply], answering the worker's request [applyId] when there is one (RenderWorkerQrCodeActivity). */
    fun inviteWorker(workerId: Long, teamId: Long, inviterId: Long, applyId: Long?) = intent {
        postSideEffect(ApplyEvent.ShowLoading())
        val body = mapOf("workerId" to workerId, "teamId" to teamId, "inviterId" to inviterId, "applyId" to applyId)
        httpResponseFlow { repository.createInviteWorker(body)!! }
            .catch { e ->
                postSideEffect(ApplyEvent.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ApplyEvent.Toast(e.message ?: "", 0))
                }
            }
            .collect {
                postSideEffect(ApplyEvent.HiddenLoading(0))
                if (it?.result == false) {
                    postSideEffect(ApplyEvent.Toast(it.bizMsg ?: "邀请失败", 0))
                } else {
                    postSideEffect(ApplyEvent.ShowSuccess(null))
                }
            }
    }

    /** The worker that a personal QR code names, as the QR screen shows a worker ([WorkerResumeState.inviteUserInfo]). */
    fun loadWorkerInfo(workerId: Long) = loadInviteUserInfo {
        repository.getEncryptedWorkerInfo(workerId)!!.let { response ->
            HttpResponse<InviteWorkerInfoBean>().apply {
                code = response.code
                message = response.message
                data = response.data?.let { info ->
                    InviteWorkerInfoBean(
                        workerId = info.identityId, realName = info.personProfileName, avatarUrl = info.avatarUrl,
                        sex = info.sex, age = info.age, workAge = info.workAge, phone = info.personProfilePhone,
                        idNumber = info.personProfileCard, nativePlace = info.personNativePlace,
                        nationality = info.nationality, personDescription = info.personDescription,
                        verifyStatus = info.authStatus,
                    )
                }
            }
        }
    }

    /** The worker who asked to join the team ([inviteId] is their request). */
    fun loadInviteInfo(inviteId: Long) = loadInviteUserInfo { repository.getInviteWorkerInfo(inviteId)!! }

    private fun loadInviteUserInfo(request: suspend () -> HttpResponse<InviteWorkerInfoBean>) = intent {
        postSideEffect(ApplyEvent.ShowLoading())
        httpResponseFlow(request)
            .catch { e ->
                postSideEffect(ApplyEvent.HiddenLoading(2))
                if (e is ErrorResponse) {
                    postSideEffect(ApplyEvent.Toast(e.message ?: "", 0))
                }
            }
            .collect { info ->
                postSideEffect(ApplyEvent.HiddenLoading(0))
                reduce { state.copy(inviteUserInfo = info) }
            }
    }

    /** Agrees to ([agree]) or refuses the requests [ids] to join [teamId], through the team module's service. */
    fun disposeWorkerApply(teamId: Long, ids: Array<Long>, agree: Boolean, applyType: Int) = intent {
        postSideEffect(ApplyEvent.ShowLoading())
        val result = try {
            teamService?.disposeWorkerApply(teamId, ids, agree, applyType)
        } catch (e: Exception) {
            ApplyResult(false, (e as? ErrorResponse)?.message ?: ApplyResult.genTestApplyResult().bizMsg)
        }
        postSideEffect(ApplyEvent.HiddenLoading(0))
        postSideEffect(ApplyEvent.DisposeWorkerApply(result))
    }

    private fun resumeItems(info: WorkerInfo?): List<WorkerResumeItem> {
        if (info == null) return emptyList()
        val basic = BasicInformation(
            personProfileName = info.personProfileName,
            workAge = info.workAge,
            age = info.age,
            nationality = info.nationality,
            avatarUrl = info.avatarUrl,
            sex = info.sex,
            personProfilePhone = info.personProfilePhone,
            cityName = info.cityName,
            personNativePlace = info.personNativePlace,
            personProfileCard = info.personProfileCard,
            personDescription = info.personDescription,
            authStatus = info.authStatus,
            provinceName = info.provinceName,
        )
        val wish = FindAJobInfo(
            jobWantedStatus = info.jobWantedStatus,
            jobAreaName = info.jobAreaName,
            expectSalary = info.expectSalary,
            professionTag = info.professionTag,
        )
        return listOf(WorkerResumeItem(0, basic, info), WorkerResumeItem(1, wish, info))
    }
}
