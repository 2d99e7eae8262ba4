/*
 * A flow builder block that revokes the given message through NimMessageRepository and emits the
 * returned message once to the collector.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.FlowCollector

class RevokeMessageLambda(
    private val message: IMMessage,
) : suspend (FlowCollector<IMMessage>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<IMMessage>) {
        collector.emit(
            NimMessageRepository.revokeMessage(message)
        )
    }
}
