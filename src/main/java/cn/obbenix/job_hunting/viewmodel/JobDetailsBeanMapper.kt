/*
 * Turns a job detail response into a JobDetailBean and picks the flow that finishes it. It records
 * the invited and owner flags on the view model, derives the age check, share title and edit
 * rights, and writes isReadOnly back onto the response. A non-zero page type or a non-editable
 * view goes to the view model's detail flow. An editable view first fetches the invite list and
 * maps it with BargainsMapper.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBean
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class JobDetailsBeanMapper(private val model: JobDetailsViewModel) {
    suspend operator fun invoke(value: JonDetailsResponseBean?): Flow<JobDetailBean> {
        val jobDetail = JobDetailBean()
        val userService = model.hasRealNameAuthentication()
        model.setInvitedOf(userService != null && userService.isVerified())
        val pageType = model.getPageTypeOf()
        val isForBidOrApply = pageType != 0
        val isOwner = value?.belongToOneself ?: false
        // canEdit below reads isOwnerOf, so the owner flag must be set first.
        model.setOwnerOf(isOwner)

        val ageMax = value?.recruitJob?.ageRequireMax ?: 0
        val ageMin = value?.recruitJob?.ageRequireMin ?: 0
        // A zero on either bound means no age rule, so min 18 with max 0 never counts as
        // exceeding.
        jobDetail.exceedAgeRequire = if (ageMax == 0 || ageMin == 0) {
            false
        } else {
            model.checkAgeEligibleDelegate(model.hasRealNameAuthentication()?.age,
                ageMax,
                ageMin)
        }

        jobDetail.shareTitle =
            "${value?.recruitAddress?.city}招${value?.recruitJob?.recruitJobProfession?.professionName}${value?.recruitJob?.totalWorkers}人"

        // Editing needs page type 0 and a verified user. An owner also loses it while the job is
        // TO_BE_RELEASED.
        val canEdit = !isForBidOrApply && model.isInvitedOf() &&
                if (model.isOwnerOf()) value?.recruitJob?.jobStatus != "TO_BE_RELEASED"
                else true

        value?.isReadOnly = !canEdit

        jobDetail.isCollect = value?.recruitJob?.jobStar
        jobDetail.personId = value?.recruitPerson?.personId

        jobDetail.recruitId = value?.recruitId

        return if (isForBidOrApply) {
            model.createDetailFlowDelegate(value, jobDetail)
        } else {
            jobDetail.buttonState = model.buildButtonStateDelegate(value?.recruitJob?.jobStatus, value?.jobInvite)
            (if (canEdit) {
                // Invite list failures go to EmptyBargainsFallback before BargainsMapper; the
                // outer catch covers both branches.
                httpResponseFlow { model.getRepositoryOf().jobInviteListRequest(model.getJobIdOf()) }
                    .catch { EmptyBargainsFallback()(this, it) }
                    .flatMapLatest { BargainsMapper(model, value, jobDetail).invoke(it) }
            } else {
                model.createDetailFlowDelegate(value, jobDetail)
            }).catch { DetailEmitFallback(jobDetail)(this, it) }
        }
    }
}
