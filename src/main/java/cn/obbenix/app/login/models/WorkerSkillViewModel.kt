/*
 * Loads worker skills through AuthRepository and keeps them in Orbit state, posting loading and
 * toast events as side effects. loadSkills posts ShowLoading, fetches the beans, converts each
 * with convertChoiceTab, then posts HiddenLoading with a code and stores the list.
 */
package cn.obbenix.app.login.models

import app.login.state.PageEvent
import app.login.state.WorkerSkillState
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class WorkerSkillViewModel :
    BaseViewModel(),
    ContainerHost<WorkerSkillState, PageEvent> {

    /**
     * The repository is created on first use, so it exists only after loadSkills first runs.
     */
    private val repository by lazy { createRepository() }

    /**
     * Starts with an empty skill list, so observers see no tabs before the first load finishes.
     */
    override val container: Container<WorkerSkillState, PageEvent> =
        container(
            initialState =
            WorkerSkillState(
                workerSkills = emptyList(),
            )
        )

    private fun createRepository(): AuthRepository {
        return AuthRepository()
    }

    fun loadSkills() = intent {
        postSideEffect(PageEvent.ShowLoading())
        httpResponseFlow { repository.fetchSkills() }
            .catch {
                // ErrorResponse and any other exception both get a toast and HiddenLoading(2).
                postSideEffect(PageEvent.Toast(it.message ?: ""))
                // Because catch emits nothing, collect is skipped and workerSkills keeps its
                // previous value.
                postSideEffect(PageEvent.HiddenLoading(2))
            }
            .map { beanList ->
                beanList?.map { it.convertChoiceTab() }
            }.flowOn(Dispatchers.Main)
            .collect { tabs ->
                if (tabs.isNullOrEmpty()) {
                    // A null and an empty list both end here: a response with no skills posts code
                    // 1.
                    postSideEffect(PageEvent.HiddenLoading(1))
                } else {
                    postSideEffect(PageEvent.HiddenLoading(0))
                }
                // Stores the converted tabs even when they are null or empty, replacing the
                // previous list.
                reduce { state.copy(workerSkills = tabs) }
            }
    }
}
