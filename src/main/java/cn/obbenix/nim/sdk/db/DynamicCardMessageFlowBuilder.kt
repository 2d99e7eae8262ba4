/*
 * Wraps the pairing of cards with their messages in a cold flow, so storage and lookup run only
 * when the flow is collected.
 */
package cn.obbenix.nim.sdk.db

import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DynamicCardMessageFlowBuilder {
    /**
     * 动态卡信息转NIM消息Builder
     */
    suspend operator fun invoke(list: List<DynamicCard>): Flow<Pair<DynamicCard, IMMessage?>> =
        flow { PairDynamicCardMessages(list).emitPairs(this) }
}
