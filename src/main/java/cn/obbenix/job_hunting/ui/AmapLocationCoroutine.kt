package cn.obbenix.job_hunting.ui

/**
 * Suspending fragment extension forwarding coordinates and the location map unchanged to
 * requestLocation.
 */
internal suspend fun PublishRecruitFragment.amapLocationCoroutine(
    latitude: Double,
    longitude: Double,
    amapLocation: Map<String, Any>
) {
    requestLocation(latitude, longitude, amapLocation)
}
