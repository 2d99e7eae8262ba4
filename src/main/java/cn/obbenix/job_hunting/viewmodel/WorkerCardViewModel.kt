/*
 * Orbit MVI container host for the worker card screen. Each public method starts an intent that
 * runs a request inside httpResponseFlow, sends failures to an error handler and passes results on
 * to a collector or to side effects. State starts as a default WorkerCardState. A single lazily
 * built repository is shared by every intent, and by the helper objects that receive this view
 * model.
 */
package cn.obbenix.job_hunting.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.Certifications
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import cn.obbenix.job_hunting.pojo.SearchInformation
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class WorkerCardViewModel : BaseViewModel(), ContainerHost<WorkerCardState, HuntCardIntent> {

    override val container: Container<WorkerCardState, HuntCardIntent> = container(initialState = WorkerCardState())

    /**
     * Built only on the first getRepository call and then reused, so obtainRepository and
     * repository return the same instance.
     */
    private val repository = lazy { JobHuntingRepository() }

    private fun getRepository(): JobHuntingRepository {
        return repository.value
    }

    /** The repository, for the request pieces of this view model's intents. */
    fun obtainRepository(): JobHuntingRepository = getRepository()

    fun repository(): JobHuntingRepository = getRepository()

    // 响应式变量
    // loading
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The dictionaries that [keys] names (comma-separated) into state.dictionaries. */
    fun loadByKeys(keys: String) = intent {
        // The catch handler gets a no-op FlowCollector, so nothing it emits after a failure
        // reaches DictionaryCollector.
        httpResponseFlow { DictionaryFetcher(this@WorkerCardViewModel, keys)() }
            .catch { DictionaryErrorHandler(this@intent)(FlowCollector {}, it) }
            .collect(DictionaryCollector(this))
    }

    /** The filter dialog's conditions for a search page ([from]), with the choices in [json] ticked. */
    fun saveFromJson(json : String?, from : String) =
        intent(transformer = FillrateSearchIntent(from, this@WorkerCardViewModel, json)::invoke)

    /** The project types into state.projectTypes. */
    fun refresh() = intent {
        // Unlike loadByKeys, the catch block passes its own collector, so the error handler can
        // emit into the flow that ProjectTypeCollector receives.
        httpResponseFlow { FetchProjectTypes(this@WorkerCardViewModel)() }
            .catch { ProjectTypeErrorHandler(this@intent)(this, it) }
            .collect(ProjectTypeCollector(this))
    }

    /**
     * Every argument defaults to null, so callers pass only the parts of the card they are saving.
     */
    fun saveWorkerCard(
        certifications: Certifications? = null,
        huntInfo: SearchInformation? = null,
        personInfo: Map<String, Any>? = null,
        projectExperience: ProjectExperiences? = null,
        saveType: String? = null
    ) = intent(transformer = SaveHuntCardIntent(certifications, huntInfo, personInfo, projectExperience, saveType, this@WorkerCardViewModel)::invoke)

    /** Removes one project experience of the card; ValueEmitted when it is gone. */
    fun deleteExperience(id: String) = intent {
        // Reset is posted before the request starts, so the view receives it even when the delete
        // fails.
        postSideEffect(HuntCardIntent.Reset())
        httpResponseFlow { getRepository().deleteExperience(id) }
            .catch { HuntCardErrorHandler(this@intent)(it) }
            .collect {
                // For each emitted response, SetStatus(0) is posted before ValueEmitted.
                postSideEffect(HuntCardIntent.SetStatus(0))
                postSideEffect(HuntCardIntent.ValueEmitted(it))
            }
    }
}
