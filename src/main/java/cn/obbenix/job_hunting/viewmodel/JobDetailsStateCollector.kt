/*
 * Collects job detail beans into Orbit state. For each emitted bean it posts a toast effect and
 * then reduces the bean into state through JobDetailsReducer.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBean
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class JobDetailsStateCollector(private val ctx: Syntax<JobDetailsState, JobDetailsIntent>) :
    FlowCollector<JobDetailBean> {

    override suspend fun emit(value: JobDetailBean) {
        emitJobDetail(value)
    }

    suspend fun emitJobDetail(data: JobDetailBean) {
        // The toast is posted before the state update, once per bean.
        ctx.postSideEffect(JobDetailsIntent.ToastEffect())
        ctx.reduce(JobDetailsReducer(data))
    }
}
