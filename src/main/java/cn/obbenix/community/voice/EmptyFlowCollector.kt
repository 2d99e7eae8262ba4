package cn.obbenix.community.voice

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block that emits nothing.
 */
class EmptyFlowCollector {
    /**
     * Returns at once without emitting, so collectors see only completion.
     */
    suspend operator fun invoke(collector: FlowCollector<Long>) {
    }
}
