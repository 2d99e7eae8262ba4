/*
 * Runs the job detail load as an Orbit intent. It can post a loading effect, then requests details
 * by job id, page type, worker person id and job version. The response is mapped through
 * JobDetailsBeanMapper and JobDetailsFlowFactory, and each resulting bean goes to
 * JobDetailsStateCollector.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import org.orbitmvi.orbit.syntax.Syntax

@OptIn(ExperimentalCoroutinesApi::class)
class JobDetailsLoadIntent(private val showLoading: Boolean, private val model: JobDetailsViewModel) {
    suspend operator fun invoke(ctx: Syntax<JobDetailsState, JobDetailsIntent>) {
        if (showLoading) {
            ctx.postSideEffect(JobDetailsIntent.LoadingEffect())
        }
        httpResponseFlow {
            model.getRepositoryOf().jobDetailsRequest(
                model.getJobIdOf(), model.getPageTypeOf(), model.getWorkerPersonIdOf(), model.getJobVersionOf()
            )
        }.catch { cause -> JobDetailErrorHandler(ctx)(cause) }
            .flatMapLatest { JobDetailsBeanMapper(model).invoke(it) }
            .flatMapLatest { JobDetailsFlowFactory(model).invoke(it) }
            .collect(JobDetailsStateCollector(ctx))
    }
}
