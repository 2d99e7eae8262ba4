/*
 * Wraps JobDetailItemsLoader in a cold flow, so the recruiter request runs only when the flow is
 * collected.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class JobDetailsFlowFactory(private val model: JobDetailsViewModel) {

    operator fun invoke(jobDetail: JobDetailBean): Flow<JobDetailBean> =
        flow { JobDetailItemsLoader(jobDetail, model).invoke(this) }
}
