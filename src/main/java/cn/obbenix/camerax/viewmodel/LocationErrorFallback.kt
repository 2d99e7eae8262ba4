/*
 * Handles a location failure by returning without emitting or rethrowing, so the throwable is
 * dropped.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.camerax.pojo.LatLng
import kotlinx.coroutines.flow.FlowCollector

internal class LocationErrorFallback : suspend (FlowCollector<LatLng>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LatLng>, e: Throwable) {
        // do nothing
    }
}
