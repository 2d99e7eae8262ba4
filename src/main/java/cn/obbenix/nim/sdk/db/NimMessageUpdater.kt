/*
 * Singleton sink for updated messages. Each one is posted on the event bus under the key
 * UpdateNIMMessage. After that, another sync round starts if the sync flag is still enabled.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.FlowCollector

object NimMessageUpdater : FlowCollector<IMMessage> {
    override suspend fun emit(value: IMMessage) {
        onMessageUpdated(value)
    }

    private suspend fun onMessageUpdated(message: IMMessage) {
        LiveEventBus.get<Any>("UpdateNIMMessage").post(message)

        if (NimMessageSync.enabledFlag.get()) {
            NimMessageSync.syncMessages()
        }
    }

}
