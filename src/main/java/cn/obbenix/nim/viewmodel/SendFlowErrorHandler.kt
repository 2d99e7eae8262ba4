/*
 * Catch handler for message flows that emits nothing on error, so collection ends normally instead
 * of throwing.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.FlowCollector

class SendFlowErrorHandler : suspend (FlowCollector<IMMessage>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IMMessage>, error: Throwable) {
        // Send errors are swallowed.
    }

}
