/*
 * Flow collector that accepts values of any type and ignores every one.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector

object DiscardCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
    }

}
