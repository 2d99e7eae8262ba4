/*
 * Wraps a downstream collector so that every message it receives is replaced by its deep clone
 * before being forwarded.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class DeepCloneCollector(private val downstream: FlowCollector<IMMessageImpl>) : FlowCollector<IMMessageImpl> {
    override suspend fun emit(value: IMMessageImpl) {
        downstream.emit(value.deepClone())
    }
}
