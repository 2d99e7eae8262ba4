/*
 * Maps each location map from upstream to a LatLng by collecting upstream through
 * PoiLatLngEmitter; nothing runs until collected, and each collection collects upstream again.
 */
package cn.obbenix.camerax.viewmodel

import androidx.appcompat.app.AppCompatActivity
import cn.obbenix.camerax.pojo.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据 POI 地理信息 回写位置信息
 */
internal class PoiLocationFlow(
    private val upstream: Flow<Map<String, Any>>,
    private val viewModel: WatermarkCameraViewModel,
    private val activity: AppCompatActivity
) : Flow<LatLng> {
    override suspend fun collect(collector: FlowCollector<LatLng>) {
        upstream.collect(PoiLatLngEmitter(collector, viewModel, activity))
    }
}
