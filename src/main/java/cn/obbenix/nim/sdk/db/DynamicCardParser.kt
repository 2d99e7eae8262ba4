/*
 * Decodes the body of each upstream message into a DynamicCard and forwards it downstream.
 */
package cn.obbenix.nim.sdk.db

import json.JsonHolder
import cn.obbenix.nim.api.pojo.BizMessage
import kotlinx.coroutines.flow.FlowCollector

class DynamicCardParser(
    private val collector: FlowCollector<DynamicCard?>
) : FlowCollector<BizMessage> {
    override suspend fun emit(value: BizMessage) {
        var card: DynamicCard? = null
        try {
            val msgBody = value.msgBody
            if (msgBody != null) {
                card = JsonHolder.moshi.adapter(DynamicCard::class.java).lenient().fromJson(msgBody)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null is emitted when the body is null or fails to parse, so downstream still gets
        // exactly one item per message.
        collector.emit(card)
    }
}
