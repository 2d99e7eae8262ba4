package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.FlowExtensions
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import org.orbitmvi.orbit.syntax.Syntax

class JobDetailsLoadIntent(private val showLoading: Boolean, private val model: JobDetailsViewModel) {
    suspend operator fun invoke(ctx: Syntax<JobDetailsState, JobDetailsIntent>) {
        // The loading effect is posted before the request starts, and only when the caller asks
        // for it.
        if (showLoading) {
            ctx.postSideEffect(JobDetailsIntent.LoadingEffect())
        }
        // This catch only sees request failures. Errors from the later mapping, item loading or
        // collecting stages are not routed to DetailErrorHandler.
        FlowExtensions.asFlow {
            model.getRepositoryOf().jobDetailsRequest(model.getJobIdOf())
        }.catch { cause -> DetailErrorHandler(ctx)(cause) }
            .flatMapLatest { JobDetailsBeanMapper(model).invoke(it) }
            .flatMapLatest { JobDetailsFlowFactory(model).invoke(it) }
            .collect(JobDetailsStateCollector(ctx))
    }
}
