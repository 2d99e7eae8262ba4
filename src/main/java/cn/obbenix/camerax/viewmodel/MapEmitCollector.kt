/*
 * For each Boolean received, asks the view model for a location map using the held activity and
 * re-emits that map; the Boolean itself is never read.
 */
package cn.obbenix.camerax.viewmodel

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.FlowCollector

internal class MapEmitCollector(
    private val collector: FlowCollector<Map<String, Any>>,
    private val viewModel: WatermarkCameraViewModel,
    private val activity: AppCompatActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // 不论权限检查结果如何，都进行定位
        val location = viewModel.requestLocationKtx(activity)
        collector.emit(location)
    }
}
