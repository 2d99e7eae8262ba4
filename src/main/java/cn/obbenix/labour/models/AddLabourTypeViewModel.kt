package cn.obbenix.labour.models

import app.labour.state.CommonEffect
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import labour.api.LabourRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** Sends a work type that the list lacks (with the project it is wanted for) to the platform as a suggestion. */
class AddLabourTypeViewModel : BaseViewModel(), ContainerHost<Unit, CommonEffect> {

    private val repository by lazy { LabourRepository() }

    override val container = container<Unit, CommonEffect>(Unit)

    fun addLabourType(name: String, projectName: String, permitNumber: String) = intent {
        httpResponseFlow<Any> {
            postSideEffect(CommonEffect.ShowLoading())
            repository.submitOpinionReport(mapOf("professionName" to name, "projectName" to projectName, "permitNumber" to permitNumber))!!
        }.catch {
            postSideEffect(CommonEffect.HiddenLoading())
            if (it is ErrorResponse) postSideEffect(CommonEffect.Toast(it.message))
        }.collect {
            postSideEffect(CommonEffect.HiddenLoading())
            postSideEffect(CommonEffect.SubmitSuccess())
        }
    }
}
