package cn.obbenix.team.v2.viewmodel

import app.team.state.AuditSettingState
import app.team.state.SimpleUiEvent
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.team.v2.pojo.TeamSettingBean
import cn.obbenix.team.v2.repositories.TeamRepository
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** The team's audit setting (AuditSettingActivity): whether leaving a project team needs approval. */
class AuditSettingViewModel : BaseViewModel(), ContainerHost<AuditSettingState, SimpleUiEvent> {

    override val container: Container<AuditSettingState, SimpleUiEvent> = container(AuditSettingState(null, null))

    private val repository by lazy { TeamRepository() }

    fun load(teamId: Long) = intent {
        httpResponseFlow { repository.getTeamSetting(teamId) }
            .catch { e -> postSideEffect(SimpleUiEvent.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty())) }
            .collect { reduce { state.copy(settingBean = it) } }
    }

    /** Saves [on]; when saving fails the reason is shown and the state keeps the saved setting. */
    fun save(teamId: Long, on: Boolean) = intent {
        httpResponseFlow { repository.saveProjectTeamSetting(mapOf("teamId" to teamId, "setting" to on)) }
            .catch { e -> postSideEffect(SimpleUiEvent.Toast((e as? ErrorResponse)?.message ?: e.message.orEmpty())) }
            .collect { result ->
                reduce { state.copy(settingBean = (state.settingBean ?: TeamSettingBean()).copy(setting = on), result = result) }
            }
    }
}
