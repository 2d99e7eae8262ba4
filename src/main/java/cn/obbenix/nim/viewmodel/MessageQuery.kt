/*
 * Holds two message ids so that invoke returns the flow from NimMessageSync.observeMessageById for
 * that pair.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.sdk.db.NimMessageSync
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow

class MessageQuery(private val nimMsgId: String, private val bizMsgId: String) {
    suspend operator fun invoke(value: Any?): Flow<IMMessage?> =
        NimMessageSync.observeMessageById(nimMsgId, bizMsgId)
}
