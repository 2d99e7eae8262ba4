/*
 * Swallows errors from the watermark relayout stage without emitting any value.
 */
package cn.obbenix.camerax.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.onOrientationFinished(cause: Throwable) {
    // 忽略异常
}
