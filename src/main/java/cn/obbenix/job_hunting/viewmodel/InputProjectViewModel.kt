/*
 * Orbit view model for a project input screen. loadOptions fetches options into state and, for
 * each options result, also looks up a recruit project to post as an effect. checkProjectNames
 * brackets a name check with LoadingIntent and Dismiss effects. An ErrorResponse shows its message
 * as a toast, and catch also ends the flow on any other failure.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.requestFlow
import cn.obbenix.services.flowex.httpResponseFlow
import intent.InputProjectEffect
import intent.InputProjectState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
class InputProjectViewModel : BaseViewModel(), ContainerHost<InputProjectState, InputProjectEffect> {

    override val container = container<InputProjectState, InputProjectEffect>(InputProjectState())

    private val repository by lazy { JobHuntingRepository() }

    fun loadOptions(list: List<String>) = intent {
        requestFlow { repository.getOptions(list) }
            .onEach {
                // A failed project lookup is ignored; the options are still passed on
                val project = try {
                    // This runs inside onEach, so the project effect is posted before reduce
                    // stores the same options value.
                    repository.getRecruitProject().get()
                } catch (e: Exception) {
                    null
                }
                if (project != null) {
                    postSideEffect(InputProjectEffect.ProjectLoaded(project))
                }
            }
            .catch {
                // An upstream failure stops the flow before collect, so the state keeps its
                // previous options.
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
            }
            .collect {
                reduce {
                    state.withOptions(it)
                }
            }
    }

    fun checkProjectNames(map: Map<String, String>) = intent {
        postSideEffect(InputProjectEffect.LoadingIntent())
        httpResponseFlow { repository.checkProjectNames(map) }
            .catch {
                if (it is ErrorResponse) {
                    showAppToast(it.message)
                }
                // Posting Dismiss on failure means every path after LoadingIntent ends with a
                // Dismiss.
                postSideEffect(InputProjectEffect.Dismiss())
            }
            .collect {
                // Dismiss is posted before the result, so observers see it first.
                postSideEffect(InputProjectEffect.Dismiss())
                postSideEffect(InputProjectEffect.NamesCheckedIntent(it))
            }
    }

}
