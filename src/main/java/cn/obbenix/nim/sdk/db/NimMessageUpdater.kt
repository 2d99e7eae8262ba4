package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import ej.a_2
import kotlinx.coroutines.flow.FlowCollector

object NimMessageUpdater : FlowCollector<IMMessage> {
    override suspend fun emit(value: IMMessage) {
        onMessageUpdated(value)
    }

    private suspend fun onMessageUpdated(message: IMMessage) {
        a_2.a("UpdateNIMMessage").d(message)

        // Each updated message starts a sync, but only while enabledFlag is still set.
        if (NimMessageSync.enabledFlag.get()) {
            NimMessageSync.syncMessages()
        }
    }

}
