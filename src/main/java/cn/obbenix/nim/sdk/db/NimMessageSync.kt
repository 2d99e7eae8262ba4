/*
 * Fetches a business message by id, parses its body into a DynamicCard, stores the card and emits
 * it paired with a local message id. DynamicCardSyncLambda builds the chain: requestFlow,
 * BizMessageFlowMapper, DynamicCardParsingFlow and CardUpsertFlow, with filterNotNull between
 * stages so a missing or unparsable message emits nothing. The other classes turn a card and an
 * IMMessage into flows of cards or IMMessages.
 */
package cn.obbenix.nim.sdk.db

import cn.obbenix.nim.api.pojo.BizMessage
import cn.obbenix.nim.api.pojo.BizMessageWrapper
import cn.obbenix.services.flowex.requestFlow
import com.netease.nimlib.sdk.msg.model.IMMessage
import json.JsonHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import repository.IMRepository

object NimMessageSync {

    /**
     * Read on first use; the !! throws if IMRepositoryHolder has no repository by then.
     */
    private val imRepository: IMRepository by lazy {
        IMRepositoryHolder.imRepository!!
    }

    private class DynamicCardUpsertLambda(
        private val card: DynamicCard,
        private val message: IMMessage
    ) : suspend (FlowCollector<DynamicCard>) -> Unit {
        /**
         * Emits exactly one card, the one returned by storing this card against the message.
         */
        override suspend fun invoke(flowCollector: FlowCollector<DynamicCard>) {
            flowCollector.emit(card.insertOrUpdateDynamicCard(message))
        }
    }

    private class IMMessageFromCardFlow(
        private val source: Flow<DynamicCard>,
        private val message: IMMessage
    ) : Flow<IMMessage> {
        override suspend fun collect(collector: FlowCollector<IMMessage>) {
            source.collect {
                // Each upstream card yields one IMMessage built from the same fixed message.
                collector.emit(toImMessage(message, it))
            }
        }
    }

    private class IMMessageCatchHandler : suspend (FlowCollector<IMMessage>, cause: Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<IMMessage>, cause: Throwable) {

        }
    }

    private class IMMessageErrorHandler : suspend (FlowCollector<IMMessage>, cause: Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<IMMessage>, cause: Throwable) = Unit
    }

    private class DynamicCardSyncLambda : suspend (Map<String, Any?>) -> Flow<Pair<Long, DynamicCard>> {

        override suspend fun invoke(model: Map<String, Any?>): Flow<Pair<Long, DynamicCard>> {
            // Both casts throw if the key is missing or holds another type; an Int id fails the
            // Long cast.
            val bizMessageId = model["bizMessageId"] as String
            val nimMessageId = model["nimMessageId"] as Long
            val source = requestFlow {
                imRepository.getMessageDetails(bizMessageId)
            }
            // The flow is cold, so no request runs until it is collected.
            return CardUpsertFlow(
                DynamicCardParsingFlow(BizMessageFlowMapper(source).filterNotNull()).filterNotNull(),
                nimMessageId)
        }


    }

    private class CardUpsertFlow(
        private val source: Flow<DynamicCard>,
        private val nimMessageId: Long
    ) : Flow<Pair<Long, DynamicCard>> {
        override suspend fun collect(collector: FlowCollector<Pair<Long, DynamicCard>>) {
            source.collect {
                // The stored card is emitted rather than the parsed one.
                val card = it.insertOrUpdateDynamicCard()
                collector.emit(nimMessageId to card)
            }
        }

    }

    private class BizMessageFlowMapper(private val source: Flow<BizMessageWrapper?>) : Flow<BizMessage?> {
        override suspend fun collect(collector: FlowCollector<BizMessage?>) {
            source.collect {
                // Emits null for a null wrapper, a null list or an empty list; only the first
                // message is kept.
                collector.emit(it?.messages?.firstOrNull())
            }
        }

    }

    private class DynamicCardParsingFlow(private val source: Flow<BizMessage>) : Flow<DynamicCard?> {
        override suspend fun collect(collector: FlowCollector<DynamicCard?>) {
            source.collect {
                var d: DynamicCard? = null
                // A parse failure is printed and null is emitted, so one bad body does not end the
                // flow.
                try {
                    d = it.msgBody?.let {
                        JsonHolder.moshi.adapter(DynamicCard::class.java)
                            .lenient().fromJson(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                collector.emit(d)
            }
        }

    }
}
