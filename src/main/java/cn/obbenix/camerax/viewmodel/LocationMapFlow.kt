/*
 * Wraps a Boolean flow so that each value it emits triggers one location request, whose map result
 * goes downstream; nothing runs until collect is called.
 */
package cn.obbenix.camerax.viewmodel

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationMapFlow(
    private val source: Flow<Boolean>,
    private val viewModel: WatermarkCameraViewModel,
    private val activity: AppCompatActivity
) : Flow<Map<String, Any>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
        source.collect(MapEmitCollector(collector, viewModel, activity))
    }
}
