/*
 * One-off events for team profession editing: loading shown or hidden, the profession returned by
 * add, update or force calls, deletion outcomes and toasts.
 */
package app.resume.state

import cn.obbenix.resume.pojo.DeleteFailedBean
import cn.obbenix.user_services.pojo.ProfessionsV2

sealed class ProfessionState {
    data class ShowLoading(val message: String? = null): ProfessionState()
    data class HiddenLoading(val status: Int = 0): ProfessionState()

    data class AddTeamProfessionSuccess(val data: ProfessionsV2): ProfessionState()
    data class UpdateTeamProfessionSuccess(val data: ProfessionsV2): ProfessionState()
    data class ForceTeamProfessionSuccess(val data: ProfessionsV2): ProfessionState()


    /**
     * DeleteFailed carries only an optional code, while DeleteSkillFailed lists each item that
     * failed.
     */
    data class DeleteFailed(val code: Int? = 0): ProfessionState()
    data class DeleteSkillFailed(val failed: List<DeleteFailedBean>): ProfessionState()
    data class DeleteSuccess(val professionId: Long = 0): ProfessionState()
    data class ToastMessage(val message: String): ProfessionState()
}
