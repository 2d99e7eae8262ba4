package cn.obbenix.camerax.viewmodel

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionCheckFlow(
    private val viewModel: WatermarkCameraViewModel,
    private val activity: AppCompatActivity,
    private val isShowTips: Boolean?
) : suspend (FlowCollector<Boolean>) -> Unit {
    /**
     * Emits one result per collection; if requestLocationPermission throws, that exception propagates and
     * nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        var pass = viewModel.requestLocationPermission(activity, isShowTips)
        collector.emit(pass)
    }
}
