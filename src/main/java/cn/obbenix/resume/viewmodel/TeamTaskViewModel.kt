package cn.obbenix.resume.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.resume.contract.TeamTaskContract.TeamResumeEffect
import cn.obbenix.resume.contract.TeamTaskContract.TeamResumeState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The task list screen's view model (TeamTaskListActivity). The rows the
 * screen lists come with its intent; the state's task list ([TeamResumeState.datas]) has no request
 * in any file that gives it, so [load] shows and hides the loading and leaves the state as it is.
 */
class TeamTaskViewModel : BaseViewModel(), ContainerHost<TeamResumeState, TeamResumeEffect> {

    override val container: Container<TeamResumeState, TeamResumeEffect> = container(TeamResumeState())

    fun load() = intent {
        postSideEffect(TeamResumeEffect.ShowLoading)
        postSideEffect(TeamResumeEffect.HiddenLoading)
    }
}
