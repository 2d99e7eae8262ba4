package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.JobDetailBean
import cn.obbenix.job_hunting.pojo.JobDetailItem
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.user_services.services.UserManagerService
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The opt-in is required for flatMapConcat.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class JobDetailsViewModel(
    private val jobId: Long,
    private val recordId: Long,
    private val pageType: Int,
    private val workerPersonId: Long,
    private val showAllBargains: Boolean,
    private val userManagerService: UserManagerService?
) : BaseViewModel(), ContainerHost<JobDetailsState, JobDetailsIntent> {

    override val container = container<JobDetailsState, JobDetailsIntent>(JobDetailsState())

    /**
     * The repository is created on first use, not when the view model is built.
     */
    private val repository by lazy { JobHuntingRepository() }

    fun getJobDetails() = intent {
        request {
            // page type 2 loads the details together with the record id
            if (pageType != 2) {
                repository.getTaskDetails(jobId)
            } else {
                repository.getTaskDetailsByRecord(jobId, recordId)
            }
        }.catch { e ->
            postSideEffect(JobDetailsIntent.ToastEffect(2))
            // Only an ErrorResponse adds a message effect. Other failures post just the toast
            // effects.
            if (e is ErrorResponse) {
                postSideEffect(JobDetailsIntent.ErrorMessageEffect(e.message ?: ""))
            }
            postSideEffect(JobDetailsIntent.ToastEffect(2))
        }.collect { responseBean ->
            val jobDetailBean = JobDetailBean(id = jobId)
            // The bargains request runs once for each detail response. If it fails, an empty list
            // is used, so the details still show without bargains.
            request {
                // a fixed worker wins; otherwise only the current user's bargains unless all are shown
                val jobSubContractorAcctId = if (workerPersonId != 0L) {
                    // A workerPersonId of 0 means no fixed worker.
                    workerPersonId
                } else if (!showAllBargains) {
                    userManagerService?.acctId
                } else {
                    null
                }
                repository.getTaskDetailsBargainsList(jobId, jobSubContractorAcctId)
            }
                .catch { emit(emptyList()) }
                .flatMapConcat { dataList ->
                    assembleTaskBargainsBeanList(responseBean, dataList, jobDetailBean)
                }
                .catch { emit(jobDetailBean) }
                .collect { reduce { state.copy(detailItems = it.items) } }
        }
    }

    private suspend fun assembleTaskBargainsBeanList(
        responseBean: JonDetailsResponseBean?,
        dataList: List<WorkerJobBargains>?,
        jobDetail: JobDetailBean
    ): Flow<JobDetailBean> {
        // Bargains are attached to the bean as soon as this is called, before the returned flow is
        // collected. Only the items wait for collection.
        jobDetail.workerJobBargains = dataList
        return flow {
            // the detail items are built off the main thread
            val items = withContext(Dispatchers.Default) {
                // A null response gives an empty item list rather than an error.
                responseBean?.let { buildDetailItems(it) } ?: emptyList()
            }
            jobDetail.items = items
            emit(jobDetail)
        }
    }

    private fun buildDetailItems(response: JonDetailsResponseBean): List<JobDetailItem<Any>> {
        return JobDetailsAgent.toJobDetailItems(response)
    }

}
