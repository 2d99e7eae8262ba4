/*
 * Sealed events for team category screens: deletion results, category lists by code, modification,
 * addition and loading indicators.
 */
package app.resume.state

import cn.obbenix.resume.pojo.Category
import cn.obbenix.resume.pojo.DeleteTeamCategoryCause
import cn.obbenix.resume.pojo.EditTeamCategory

sealed class TeamCategoryEvent {
    data class Toast(val message: String) : TeamCategoryEvent()
    /**
     * Both fields default to null, so a failure may carry neither cause nor code.
     */
    data class DeleteTypeTeamFailure(
        val failureCause: DeleteTeamCategoryCause? = null, val
        categoryCode: String? = null
    ) : TeamCategoryEvent()

    data class TeamCategoryByCodeData(val categories: List<EditTeamCategory>? = null) :
        TeamCategoryEvent()

    data class DeleteTypeTeamSuccess(val categoryCode: String? = null) : TeamCategoryEvent()

    /**
     * Properties are var, so changing them after construction also changes equals and hashCode.
     */
    data class IsDelete(
        var teamId: Long, var code: String
    ) : TeamCategoryEvent()

    data class ModifyTeamCategorySuccess(val success: Boolean) : TeamCategoryEvent()

    data class ShowLoading(val message: String? = null) : TeamCategoryEvent()

    data class HiddenLoading(val status: Int = 0) : TeamCategoryEvent()

    data class AddTeamTypeSuccess(val data: Category) : TeamCategoryEvent()


}
