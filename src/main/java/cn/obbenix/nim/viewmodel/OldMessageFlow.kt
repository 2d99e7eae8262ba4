/*
 * Wraps one message in a cold flow; each collection emits that same message once.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OldMessageFlow(
    private val oldMsg: IMMessage
) {

    fun asFlow(): Flow<IMMessage> = flow {
        emit(oldMsg)
    }
}
