package cn.obbenix.app.login.models

import kotlinx.coroutines.flow.FlowCollector

/**
 * Never emits to collector nor rethrows, so downstream receives no value.
 */
internal class IgnoreErrorAction {
    // Failures while fetching the phone info are swallowed.
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
    }
}
