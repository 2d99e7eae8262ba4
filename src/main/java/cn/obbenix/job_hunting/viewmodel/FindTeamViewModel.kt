/*
 * Holds an Orbit container for the team screen, starting from an empty FindTeamState list, with
 * Any as its side-effect type and no intents defined here.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import intent.FindTeamState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class FindTeamViewModel : BaseViewModel(), ContainerHost<FindTeamState, Any> {

    private val repository by lazy {
        JobHuntingRepository()
    }

    override val container = container<FindTeamState, Any>(FindTeamState(emptyList()))
}
