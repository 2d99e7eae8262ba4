/*
 * Flow collector whose emit accepts Unit and does nothing.
 */
package cn.obbenix.rn_container.host

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpFlowCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
