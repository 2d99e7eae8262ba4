package intent

import cn.obbenix.job_hunting.pojo.JobDetailBean

/**
 * The job details page: the detail as the page shows it ([jobDetail]: items, buttons, collect flag,
 * share title) and the viewer's position ([lat], [lng]), which the address rows measure distances from.
 * The view model's helpers read them as [detail] / [latitude] / [longitude].
 */
data class JobDetailsState(
    val jobDetail: JobDetailBean? = null,
    val lat: Double? = null,
    val lng: Double? = null
) {
    val detail: JobDetailBean? get() = jobDetail
    val latitude: Double? get() = lat
    val longitude: Double? get() = lng

    /** This state with [bean] as the detail and the given position. */
    fun copyWith(bean: JobDetailBean?, latitude: Double?, longitude: Double?): JobDetailsState =
        JobDetailsState(bean, latitude, longitude)
}
