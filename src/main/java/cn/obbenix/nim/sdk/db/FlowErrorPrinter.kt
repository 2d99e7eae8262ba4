/*
 * Error handler for message flows that prints the stack trace and emits nothing to the collector.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorPrinter {
    suspend operator fun invoke(
        collector: FlowCollector<IMMessage?>,
        e: Throwable
    ) {
        e.printStackTrace()
    }
}
