package cn.obbenix.community.voice

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the given callback when the flow completes, whether or not it failed.
 */
class CompletionHandler(private val onCompletion: () -> Unit) {
    suspend operator fun invoke(
        collector: FlowCollector<Long>,
        e: Throwable?,
    ) {
        // e is ignored, so the callback runs the same on success and on failure.
        onCompletion()
    }
}
