/*
 * Reduces new latitude and longitude into state and passes the current detail back as the bean.
 */
package cn.obbenix.job_hunting.viewmodel

import intent.JobDetailsIntent
import intent.JobDetailsState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 更新坐标透传数值
 */
class UpdateCoordinates(
    private val lat: Double?,
    private val lng: Double?
) : suspend (Syntax<JobDetailsState, JobDetailsIntent>) -> Unit {

    override suspend fun invoke(intent: Syntax<JobDetailsState, JobDetailsIntent>) {
        // Null arguments go to copyWith as they are and are not replaced by the current
        // coordinates.
        intent.reduce {
            state.copyWith(bean = state.detail, latitude = lat, longitude = lng)
        }
    }
}
