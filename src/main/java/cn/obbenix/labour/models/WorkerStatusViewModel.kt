/*
 * Runs a worker's labour-status actions through an Orbit container that starts from an empty
 * ObjectState; each action is an intent that calls the repository via requestFlow and reports
 * results only as LabourEffect side effects for the view. The profession and employment-status
 * updates post ShowLoading before their request and HiddenLoading on both the success and
 * caught-error paths. In those two updates, only ErrorResponse failures become a Toast effect, and
 * other exceptions end silently.
 */
package cn.obbenix.labour.models

import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.requestFlow
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import labour.api.LabourRepository
import app.labour.state.LabourEffect
import app.labour.state.ObjectState
import util.showToast

class WorkerStatusViewModel : BaseViewModel(), ContainerHost<ObjectState, LabourEffect> {

    override val container = container<ObjectState, LabourEffect>(ObjectState())
    private val api = LabourRepository()

    val statusChanged = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    val message = MutableLiveData<String>()

    fun loadAuthData() = intent {
        requestFlow { api.getWorkerProfessionAuth() }
            .catch { it.printStackTrace() }
            .collect {
                // The effect is posted even when the response or its data is null, so the view can
                // receive WorkerAuthState(null).
                postSideEffect(LabourEffect.WorkerAuthState(it?.data))
            }
    }

    fun updateProfession(professionId: Long?) = intent {

        requestFlow {
            postSideEffect(LabourEffect.ShowLoading())
            // The single id is sent as a one-element list under "professionIds", and a null id
            // stays in that list as null.
            api.quickCreateCertification(mapOf("professionIds" to listOf(professionId)))
        }.catch {
            postSideEffect(LabourEffect.HiddenLoading())
            if (it is ErrorResponse) {
                postSideEffect(LabourEffect.Toast(it.message.orEmpty()))
            }
        }.collect {
            postSideEffect(LabourEffect.HiddenLoading())
            postSideEffect(LabourEffect.QuickAuthLabourEffect())
        }
    }

    fun loadSelectedStatus() = intent {

        requestFlow { api.getRecruiterHomeRemind() }
            .map { it?.data?.popList?.find { it.needPop == true } }
            .catch{} //忽略该接口的错误
            .collect {
                // Receives the first popup entry with needPop true, or null when the response, its
                // list or a match is missing.
                postSideEffect(LabourEffect.RemindPopupEffect(it))
            }
    }

    fun updateStatus(status: String) = intent {

        requestFlow {
            postSideEffect(LabourEffect.ShowLoading())
            api.changeEmployment(
                mapOf("status" to status)
            )
        }.catch {
            postSideEffect(LabourEffect.HiddenLoading())
            if (it is ErrorResponse) postSideEffect(LabourEffect.Toast(it.message.orEmpty()))
        }.collect {
            showToast("找活状态已更改")
            postSideEffect(LabourEffect.HiddenLoading())
            postSideEffect(LabourEffect.SubmitSuccess())
            // Posts true on the "updateWorkerStatusData" key so other observers can refresh, only
            // after the request emits a value.
            LiveEventBus.get<Boolean>("updateWorkerStatusData").post(true)
        }
    }
}
