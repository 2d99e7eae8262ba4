/*
 * Turns each fetched batch wrapper into one list of parsed cards and passes it downstream. It
 * first stores the wrapper's minimum cursor id. It then decodes each message body leniently into a
 * DynamicCard. An empty batch switches sync off but still forwards an empty list.
 */
package cn.obbenix.nim.sdk.db

import json.JsonHolder
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import kotlinx.coroutines.flow.FlowCollector

class CardListCollector(
    private val collector: FlowCollector<List<DynamicCard>>
) : FlowCollector<BizMessageWrapper> {
    override suspend fun emit(value: BizMessageWrapper) {
        // The cursor is stored before any parsing, so it moves on even if every body fails to
        // decode; a null cursor is skipped.
        value.minCursorId?.let {
            NimMessageSync.userManagerService.set(it)
        }

        // 没有消息后，关闭消息同步
        val cardList = when {
            value.messages.isEmpty() -> {
                NimMessageSync.enabledFlag.set(false)
                emptyList()
            }
            else -> {
                value.messages
                    .mapNotNull { msg ->
                        try {
                            msg.msgBody?.let {
                                JsonHolder
                                    .codec
                                    .newJson()
                                    .adapter(DynamicCard::class.java)
                                    .lenient()
                                    .fromJson(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A body that fails to decode is logged and dropped, so the list can
                            // be shorter than the batch.
                            return@mapNotNull null
                        }
                    }
            }
        }
        collector.emit(cardList)
    }
}
