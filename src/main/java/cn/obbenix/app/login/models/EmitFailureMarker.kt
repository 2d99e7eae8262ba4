package cn.obbenix.app.login.models

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one value, which LoginResultCollector turns into LoginFailed.
 */
internal class EmitFailureMarker {
    // -1 tells the result collector that no account was returned.
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        collector.emit(-1)
    }
}
