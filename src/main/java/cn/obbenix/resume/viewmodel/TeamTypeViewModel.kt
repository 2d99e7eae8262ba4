/*
 * Orbit MVI view model that sends team category requests through ResumeRepository and reports
 * every outcome as a side effect, never changing TeamTypeState. Each method builds a map request
 * body and runs the call through requestFlow. On failure it posts HiddenLoading(2), plus a Toast
 * when the error is an ErrorResponse. On success it posts HiddenLoading and a success event.
 */
package cn.obbenix.resume.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.resume.pojo.Category
import cn.obbenix.services.flowex.requestFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import resume.api.ResumeRepository
import app.resume.state.TeamCategoryEvent
import app.resume.state.TeamTypeState

class TeamTypeViewModel : BaseViewModel(), ContainerHost<TeamTypeState, TeamCategoryEvent> {

    /**
     * Built on first use, so no repository exists until one of the methods runs.
     */
    private val apiService: ResumeRepository by lazy {
        ResumeRepository()
    }

    /**
     * No method here calls reduce, so the state stays at this default value.
     */
    override val container: Container<TeamTypeState, TeamCategoryEvent> = container(TeamTypeState())


    /**
     * A preview skips the network and loading events entirely and returns the same Category as if
     * it were saved.
     */
    fun saveCategory(teamId: Long?, data: Category, isPreview: Boolean) = intent {
        if (isPreview) {
            postSideEffect(TeamCategoryEvent.AddTeamTypeSuccess(data))
            return@intent
        }
        // The single category is wrapped in a list under "categoryList", and a null teamId is kept
        // as a null map value.
        val map = mapOf(
            "teamId" to teamId,
            "categoryList" to listOf(data)
        )
        postSideEffect(TeamCategoryEvent.ShowLoading())
        requestFlow { apiService.uploadData(map) }.catch {
            // Other exceptions still hide loading but show no toast, and a null message gives an
            // empty toast.
            postSideEffect(TeamCategoryEvent.HiddenLoading(2))
            if (it is ErrorResponse) {
                postSideEffect(TeamCategoryEvent.Toast(it.message ?: ""))
            }
        }
            .collect {
                postSideEffect(TeamCategoryEvent.HiddenLoading(0))
                postSideEffect(TeamCategoryEvent.AddTeamTypeSuccess(data))
            }
    }

    fun loadCategory(teamId: Long?, categoryCode: String?) = intent {
        postSideEffect(TeamCategoryEvent.ShowLoading())
        val map = mapOf(
            "teamId" to teamId,
            "categoryCode" to categoryCode
        )
        // On success the event carries the categoryCode that was passed in, not anything read from
        // the response.
        requestFlow { apiService.submitRecord(map) }.catch {
            postSideEffect(TeamCategoryEvent.HiddenLoading(2))
            if (it is ErrorResponse) {
                postSideEffect(TeamCategoryEvent.Toast(it.message ?: ""))
            }
        }.collect {
            postSideEffect(TeamCategoryEvent.HiddenLoading())
            postSideEffect(TeamCategoryEvent.DeleteTypeTeamSuccess(categoryCode))
        }
    }

    /**
     * 修改班组分类
     */
    fun updateCategory(
        teamId: Long?,
        parentCategoryCode: String?,
        oldCategoryCodes: List<String>,
        newCategoryCodeData: Category?,
    ) = intent {
        // A null newCategoryCodeData becomes a one-element list holding null. Unlike the other
        // methods, this one posts no ShowLoading first, yet still hides loading afterward.
        val map = mapOf(
            "teamId" to teamId,
            "parentCategoryCode" to parentCategoryCode,
            "oldCategoryCodeList" to oldCategoryCodes,
            "newCategoryCodeList" to listOf(newCategoryCodeData)
        )
        requestFlow { apiService.submitData(map) }.catch {
            postSideEffect(TeamCategoryEvent.HiddenLoading(2))
            if (it is ErrorResponse) {
                postSideEffect(TeamCategoryEvent.Toast(it.message ?: ""))
            }
        }.collect {
            postSideEffect(TeamCategoryEvent.HiddenLoading())
            postSideEffect(TeamCategoryEvent.ModifyTeamCategorySuccess(true))
        }
    }

}
