package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.pojo.JobDetailBean
import cn.obbenix.job_hunting.pojo.JonDetailsResponseBean
import cn.obbenix.job_hunting.pojo.WorkerJobBargains
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The job details request failed: the loading ends (ToastEffect type 2) and the server's message is
 * shown when it sent one.
 */
class JobDetailErrorHandler(private val ctx: Syntax<JobDetailsState, JobDetailsIntent>) {
    suspend operator fun invoke(cause: Throwable) {
        ctx.postSideEffect(JobDetailsIntent.ToastEffect(2))
        if (cause is ErrorResponse) {
            ctx.postSideEffect(JobDetailsIntent.ErrorMessageEffect(cause.message ?: ""))
        }
    }
}

/** The viewer's bargains could not be read: the detail shows without them. */
class EmptyBargainsFallback {
    suspend operator fun invoke(collector: FlowCollector<List<WorkerJobBargains>>, cause: Throwable) {
        collector.emit(emptyList())
    }
}

/** Building the detail failed part-way: the page still gets the detail as far as it was filled. */
class DetailEmitFallback(private val jobDetail: JobDetailBean) {
    suspend operator fun invoke(collector: FlowCollector<JobDetailBean>, cause: Throwable) {
        collector.emit(jobDetail)
    }
}

/** The detail with its items, the quotes marked with the viewer's bargains ([invoke]'s list). */
class BargainsMapper(
    private val model: JobDetailsViewModel,
    private val response: JonDetailsResponseBean?,
    private val jobDetail: JobDetailBean
) {
    operator fun invoke(bargains: List<WorkerJobBargains>): Flow<JobDetailBean> =
        model.createBargainFlow(response, bargains, jobDetail)
}
