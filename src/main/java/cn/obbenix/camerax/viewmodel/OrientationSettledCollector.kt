/*
 * Terminal collector for orientation changes that discards every value, so collecting only drives
 * the upstream work.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object OrientationSettledCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onOrientationSettled(value)
    }

    suspend fun onOrientationSettled(value: Boolean) {
        // 无需处理
    }
}
