/*
 * Bridges a location success callback into a coroutine: only the map argument resumes the
 * continuation, while the string, latitude and longitude arguments are dropped.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.CancellableContinuation

/**
 * 定位成功回调
 */
internal class LocationSuccessCallback(
    private val continuation: CancellableContinuation<Map<String, Any>>
) : Function4<String, Double, Double, Map<String, Any>, Unit> {
    override fun invoke(ignored: String, latitude: Double, longitude: Double, amapLocation: Map<String, Any>) {
        continuation.resumeWith(Result.success(amapLocation))
    }
}
