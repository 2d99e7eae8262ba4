/*
 * Collector for revoke results that passes each emitted message list straight to
 * model.updateMessages.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.FlowCollector

class RevokedMessageCollector(private val model: NimMessageViewModel) :
    FlowCollector<List<IMMessageImpl>> {
    override suspend fun emit(value: List<IMMessageImpl>) {
        model.updateMessages(value)

    }

}
