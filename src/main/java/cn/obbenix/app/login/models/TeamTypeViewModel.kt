/*
 * Orbit MVI container host whose state starts as a TeamTypeState with an empty list and whose side
 * effects are typed Any. The TeamTypeRepository is created lazily, on first access to repository.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.repositories.TeamTypeRepository
import cn.obbenix.base.BaseViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import state.TeamTypeState

class TeamTypeViewModel: BaseViewModel(), ContainerHost<TeamTypeState, Any> {
    private val repository by lazy { createRepository() }
    override val container: Container<TeamTypeState, Any> = container(TeamTypeState(listOf()))
    private fun createRepository(): TeamTypeRepository {
        return TeamTypeRepository()
    }
}
