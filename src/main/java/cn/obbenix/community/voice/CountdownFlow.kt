package cn.obbenix.community.voice

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the remaining time, one second less after each interval, until it drops below zero.
 */
class CountdownFlow(
    private val time: Long,
    private val countDownInterval: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        var downTime = time
        // A negative start time emits nothing.
        if (downTime >= 0) {
            delay(countDownInterval)
            while (true) {
                // Steps by 1000 whatever countDownInterval is. Time 2000 emits 1000, 0, then -1000
                // and stops.
                downTime -= 1000
                collector.emit(downTime)
                if (downTime < 0) {
                    break
                } else {
                    delay(countDownInterval)
                }
            }
        }
    }
}
