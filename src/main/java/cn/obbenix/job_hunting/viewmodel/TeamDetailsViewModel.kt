/*
 * Loads team details through Orbit intents: recruiter pages go out as one-shot side effects, while
 * the recruited person is reduced into TeamDetailsState. Both requests turn an ErrorResponse into
 * a ShowError effect.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import intent.TeamDetailsEffect
import intent.TeamDetailsState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class TeamDetailsViewModel : BaseViewModel(), ContainerHost<TeamDetailsState, TeamDetailsEffect> {

    private val repository by lazy { JobHuntingRepository() }

    override val container = container<TeamDetailsState, TeamDetailsEffect>(
        TeamDetailsState()
    )

    /**
     * Page counter kept across calls, so successive non-refresh loads request pages 2, 3 and so
     * on.
     */
    var pageNumber: Int = 1

    fun loadTeamDetails(jobId: Long, recruiterPersonId: Long, isRefresh: Boolean) = intent {
        httpResponseFlow {
            // Runs when the flow is collected: with pageNumber 3, isRefresh true requests page 1
            // and false requests page 4.
            pageNumber = if (isRefresh) 1 else pageNumber + 1
            repository.fetchJobRecruiter(pageNumber, jobId, recruiterPersonId)
        }
            .catch {
                // Only ErrorResponse produces an effect; any other exception is consumed here and
                // the flow ends without emitting.
                when (it) {
                    is ErrorResponse -> {
                        postSideEffect(TeamDetailsEffect.ShowError(it.message ?: ""))
                    }
                }
            }
            .collect {
                postSideEffect(TeamDetailsEffect.RecruiterLoadedEffect(it))
            }
    }

    fun loadRecruitPerson(personId: String?) = intent {
        httpResponseFlow {
            repository.fetchRecruitPerson(personId)
        }
            .catch {
                when (it) {
                    is ErrorResponse -> {
                        postSideEffect(TeamDetailsEffect.ShowError(it.message ?: ""))
                    }
                }
            }
            .collect { person ->
                if (person != null) {
                    // A null person leaves the existing state untouched.
                    reduce {
                        state.copy(person = person)
                    }
                }
            }
    }

}
