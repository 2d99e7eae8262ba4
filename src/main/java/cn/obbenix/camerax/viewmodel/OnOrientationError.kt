/*
 * Swallows an orientation-update error, emitting nothing, so the flow just ends.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.onOrientationError(cause: Throwable) {
    // 忽略异常
}
