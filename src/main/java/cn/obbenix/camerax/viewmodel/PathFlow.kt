/*
 * Wraps a bitmap flow so that collecting it saves each bitmap through FileSavingCollector and
 * yields the saved file paths, one per bitmap, in upstream order.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PathFlow(
    private val upstream: Flow<Bitmap>,
    private val model: WatermarkCameraViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            FileSavingCollector(
                downstream = collector,
                model = model
            )
        )
    }
}
