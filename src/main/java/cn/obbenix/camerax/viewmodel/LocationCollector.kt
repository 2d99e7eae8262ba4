/*
 * Logs each received location and forwards it to the Orbit side-effect channel as a
 * LocationSuccess event, leaving state unchanged.
 */
package cn.obbenix.camerax.viewmodel

import android.util.Log
import app.camera2.CameraConfigState
import app.camera2.CameraUiEvent
import cn.obbenix.camerax.pojo.LatLng
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LocationCollector(private val context: Syntax<CameraConfigState, CameraUiEvent>) :
    FlowCollector<LatLng> {
    override suspend fun emit(value: LatLng) {
        handleLocation(value)
    }

    private suspend fun handleLocation(lng: LatLng) {
        Log.e("TAG", "requestLocation: $lng")
        // The side effect carries the same LatLng that was logged, with no change to it.
        context.postSideEffect(CameraUiEvent.LocationSuccess(lng))
    }
}
