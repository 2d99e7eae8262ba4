/*
 * A catch action for message-list flows that emits nothing and does not rethrow, so an error ends
 * collection silently.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class MessageListCatchHandler : suspend (FlowCollector<List<IMMessageImpl>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<IMMessageImpl>>, error: Throwable) {
    }
}
