/*
 * Each collection sends every upstream wrapper through a new CardListCollector, so downstream
 * receives one card list per wrapper.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.nim.api.pojo.BizMessageWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 返回业务消息
 */
class CardListFlow(
    private val upstream: Flow<BizMessageWrapper>,
) : Flow<List<DynamicCard>> {

    override suspend fun collect(collector: FlowCollector<List<DynamicCard>>) {
        upstream.collect(CardListCollector(collector))
    }

}
