package cn.obbenix.job_hunting.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.Certifications
import cn.obbenix.job_hunting.pojo.ProjectExperiences
import cn.obbenix.job_hunting.pojo.SearchInformation
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.suspendFlow
import intent.HuntCardIntent
import intent.WorkerCardState2
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class WorkerCardViewModel : BaseViewModel(), ContainerHost<WorkerCardState2, HuntCardIntent> {

    override val container: Container<WorkerCardState2, HuntCardIntent> = container(initialState = WorkerCardState2())

    private val cache by lazy { UserRepository() }

    /**
     * Built on the first getRepository call, then reused by every intent.
     */
    private val repository = lazy { JobHuntingRepository() }

    private val configOkhttp by lazy { OssEngine() }

    private fun getRepository(): JobHuntingRepository {
        return repository.value
    }

    // 响应式变量
    // loading
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun loadByName(name: String) =
        intent {
            suspendFlow { getRepository().getByName(name) }
                .catch {
                    // Only an ErrorResponse reaches the screen: it posts ShowError, then
                    // SetStatus(2), in that order. Any other exception ends the flow with no side
                    // effect.
                    if (it is ErrorResponse) {
                        postSideEffect(HuntCardIntent.ShowError(it.message ?: ""))
                        postSideEffect(HuntCardIntent.SetStatus(2))
                    }
                }
                .collect { response ->
                    postSideEffect(HuntCardIntent.Loaded(response))
                }
        }

    fun loadById(id: String) = intent {
        suspendFlow { getRepository().getById(id) }.catch {
            // Every failure is printed, but only an ErrorResponse posts side effects.
            it.printStackTrace()
            if (it is ErrorResponse) {
                postSideEffect(HuntCardIntent.ShowError(it.message ?: ""))
                postSideEffect(HuntCardIntent.SetStatus(2))
            }
        }.collect {
            postSideEffect(HuntCardIntent.Loaded(it))
        }
    }


    fun loadByKeys(keys: String)  = intent {
        suspendFlow {
            getRepository().getDictList(listOf(keys))
        }.catch {
            if (it is ErrorResponse) {
                postSideEffect(HuntCardIntent.ShowError(it.message ?: ""))
                postSideEffect(HuntCardIntent.SetStatus(1))
            }else{
                postSideEffect(HuntCardIntent.SetStatus(1))
            }
        }.collect { awaitResult ->
            if (awaitResult.code == 0) {
                awaitResult.data?.value?.let { dataList ->
                    postSideEffect(HuntCardIntent.JobTypeLoaded(dataList))
                }
            }
        }
    }



    fun saveFromJson(json : String?, from : String) =
        intent(transformer = FillrateSearchIntent(from, this@WorkerCardViewModel, json))

    fun refresh() = intent {
        suspendFlow {
            getRepository().getProjectTypes("projectType")
        }.catch {
            if (it is ErrorResponse) {
                postSideEffect(HuntCardIntent.ShowError(it.message ?: ""))
                postSideEffect(HuntCardIntent.SetStatus(1))
            }else{
                postSideEffect(HuntCardIntent.SetStatus(1))
            }
        }.collect { awaitResult ->
            if (awaitResult.code == 0) {
                awaitResult.data?.projectType?.let { projectList ->
                    postSideEffect(HuntCardIntent.ProjectTypeLoaded(projectList))
                }
            }
        }
    }

    /**
     * Every argument defaults to null, so a caller can pass only the sections it changes.
     */
    fun saveWorkerCard(
        certifications: Certifications? = null,
        huntInfo: SearchInformation? = null,
        personInfo: Map<String, Any?>? = null,
        projectExperience: ProjectExperiences? = null,
        saveType: String? = null
    ) = intent(transformer = SaveHuntCardIntent(certifications, huntInfo, personInfo, projectExperience, saveType, this@WorkerCardViewModel))

}
