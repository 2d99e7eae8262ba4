package cn.obbenix.team.v2.viewmodel

import app.team.state.MiniGroupState
import app.team.state.SimpleUiEvent
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.v2.repositories.TeamRepository
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** A small group of a project team (MiniGroupActivity): its name, project and workers. */
class MiniGroupViewModel : BaseViewModel(), ContainerHost<MiniGroupState, SimpleUiEvent> {

    override val container: Container<MiniGroupState, SimpleUiEvent> = container(MiniGroupState())

    private val repository by lazy { TeamRepository() }

    fun load(groupId: Int) = intent {
        httpResponseFlow { repository.getGroupDetail(groupId) }
            .catch { e -> postSideEffect(SimpleUiEvent.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty())) }
            .collect { reduce { state.copy(data = it) } }
    }
}
