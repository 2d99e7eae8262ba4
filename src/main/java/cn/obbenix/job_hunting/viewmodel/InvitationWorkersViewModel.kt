/*
 * Runs the job-invitation flow through an Orbit MVI container. inviteWorkers posts ShowLoading,
 * sends the job id to the repository and passes the reply to handleAllWorkersResult, which shows a
 * toast and posts an InviteResult effect. Both the error path and the result path post
 * HideLoading.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.JobInviteBean
import cn.obbenix.job_hunting.pojo.JobInviteType
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import intent.InvitationEffect
import intent.InvitationWorkersState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
class InvitationWorkersViewModel : BaseViewModel(), ContainerHost<InvitationWorkersState, InvitationEffect> {

    override val container: Container<InvitationWorkersState, InvitationEffect> = container(
        InvitationWorkersState()
    )

    /**
     * Created on first use, so a view model that never invites builds no repository.
     */
    private val repository: JobHuntingRepository by lazy { JobHuntingRepository() }


    /**
     * 派单、邀请所有人
     */
    fun inviteWorkers(jobId: Long) = intent {
        postSideEffect(InvitationEffect.ShowLoading())
        httpResponseFlow { repository.invite(mapOf("jobId" to jobId)) }
            .catch {
                // Only ErrorResponse failures show their message. Other failures just hide the
                // loading and post no InviteResult.
                if (it is ErrorResponse) showAppToast(it.message)
                postSideEffect(InvitationEffect.HideLoading())
            }
            .collect {
                handleAllWorkersResult(it)
            }
    }

    /**
     * 派单、邀请所有人 结果
     * @param bean JobInviteBean?
     */
    private suspend fun Syntax<InvitationWorkersState, InvitationEffect>.handleAllWorkersResult(bean: JobInviteBean?) {
        postSideEffect(InvitationEffect.HideLoading())
        // A null bean matches neither type, so it shows no toast and InviteResult carries null.
        if (bean?.jobInvite == JobInviteType.QUOTA_FULL.value)
            showAppToast(JobInviteType.QUOTA_FULL.error)
        else if (bean?.jobInvite == JobInviteType.INVITE.value)
            showAppToast("已自动向匹配的工人发起邀请")
        // Posted for every result, including codes that matched no toast above.
        postSideEffect(InvitationEffect.InviteResult(bean?.jobInvite))
    }

}
