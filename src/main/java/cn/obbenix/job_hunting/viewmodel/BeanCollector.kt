/*
 * Flow collector that writes each emitted job detail bean into the Orbit state through reduce.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.JobDetailBean
import intent.JobDetailsIntent
import intent.JobDetailsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 数据 Bean 收集器
 */
class BeanCollector(
    private val intent: Syntax<JobDetailsState, JobDetailsIntent>
) : FlowCollector<JobDetailBean?> {

    override suspend fun emit(value: JobDetailBean?) {
        // Keeps the current latitude and longitude; a null value is passed on as the bean.
        intent.reduce { state.copyWith(bean = value, state.latitude, state.longitude) }
    }
}
