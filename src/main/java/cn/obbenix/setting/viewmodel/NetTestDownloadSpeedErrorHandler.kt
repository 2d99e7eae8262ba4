/*
 * Swallows any throwable from the flow, so collection ends with nothing emitted.
 */
package cn.obbenix.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class NetTestDownloadSpeedErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable){
        // Failures are ignored.
    }
}
