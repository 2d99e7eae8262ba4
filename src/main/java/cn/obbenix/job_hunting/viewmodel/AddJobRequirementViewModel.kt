/*
 * ViewModel for adding a job requirement, exposing an Orbit MVI container that starts from a
 * default AddJobRequirementState and uses untyped side effects.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import state.AddJobRequirementState

class AddJobRequirementViewModel : BaseViewModel(), ContainerHost<AddJobRequirementState, Any> {

    /**
     * Created only on first access.
     */
    private val repository by lazy { JobHuntingRepository() }

    override val container: Container<AddJobRequirementState, Any> = container(AddJobRequirementState())

}
