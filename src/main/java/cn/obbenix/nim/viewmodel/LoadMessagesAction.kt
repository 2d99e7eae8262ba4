/*
 * Folds a batch of IM messages into the chat room state one at a time through a chain of
 * hand-written flow stages. For each message, ResendMappingFlow builds a deep-copied snapshot of
 * the state's message list with that message swapped in by uuid. IndexedMessagesFlow then hands
 * every snapshot entry to the view model, and LoadMessagesCollector writes non-empty snapshots
 * back. Each stage suspends until the one after it finishes, so the next message reads a state
 * that already holds the previous replacement.
 */
package cn.obbenix.nim.viewmodel

import im.attachment.RobotCustomAttachment
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.IMMessageImpl
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class LoadMessagesAction(
    private val msg: List<IMMessage>,
    private val model: NimMessageViewModel,
) {
    suspend operator fun invoke(ctx: Syntax<ChatRoomState, ChatEvent>) {
        // Messages are emitted in list order. Any exception in a stage, such as a message failing
        // the IMMessageImpl cast below, is swallowed by catch and ends the batch, while earlier
        // reductions stay in place.
        flow {
            msg.forEach { emit(it) }
        }.let { ResendMappingFlow(it, ctx) }
            .let { IndexedMessagesFlow(it, model) }
            .catch { }
            .collect(LoadMessagesCollector(ctx))
    }

    class ResendMappingFlow(
        private val upstream: Flow<IMMessage>,
        private val ctx: Syntax<ChatRoomState, ChatEvent>,
    ) : Flow<LinkedList<IMMessageImpl>> {
        override suspend fun collect(collector: FlowCollector<LinkedList<IMMessageImpl>>) {
            upstream.collect(ResendTimeMapper(collector, ctx))
        }

        class ResendTimeMapper(
            private val collector: FlowCollector<LinkedList<IMMessageImpl>>,
            private val ctx: Syntax<ChatRoomState, ChatEvent>,
        ) : FlowCollector<IMMessage> {
            override suspend fun emit(value: IMMessage) {
                val mapped = value.let { v ->
                    val impl = v as IMMessageImpl
                    impl.run {
                        if (this.localExtension?.contains("resendTime") == true) {
                            this.deepClone().also {
                                // Only a Long stored under resendTime replaces the clone's time,
                                // and a missing or differently typed value keeps the cloned time.
                                it.time = it.localExtension["resendTime"] as? Long ?: it.time
                                // the original message's extension map is stripped and moved onto the clone
                                val tmp = this.localExtension
                                tmp.remove("resendTime")
                                it.localExtension = tmp
                            }
                        } else {
                            when (impl.attachment) {
                                is RobotCustomAttachment -> {
                                    // Robot attachment messages go in as a clone, while all others
                                    // go in as the same instance.
                                    this.deepClone()
                                }
                                else -> impl
                            }
                        }
                    }
                }
                // a message not present in the current state yields an empty list
                val list = LinkedList(ctx.state.messages.map { it.deepClone() }).let { list ->
                    val index = list.indexOfLast {
                        it.uuid == mapped.uuid
                    }
                    if (index != -1) {
                        list[index] = mapped
                        list
                    } else {
                        LinkedList()
                    }
                }
                collector.emit(list)
            }
        }
    }

    class IndexedMessagesFlow(
        private val upstream: Flow<LinkedList<IMMessageImpl>>,
        private val model: NimMessageViewModel,
    ) : Flow<LinkedList<IMMessageImpl>> {
        override suspend fun collect(collector: FlowCollector<LinkedList<IMMessageImpl>>) {
            upstream.collect(MessageIndexMapper(collector, model))
        }

        class MessageIndexMapper(
            private val collector: FlowCollector<LinkedList<IMMessageImpl>>,
            private val model: NimMessageViewModel,
        ) : FlowCollector<LinkedList<IMMessageImpl>> {
            override suspend fun emit(value: LinkedList<IMMessageImpl>) {
                // Every snapshot entry, not just the replaced one, is passed along with its
                // position. An empty list makes no calls but is still forwarded.
                value.forEachIndexed { index, message ->
                    model.updateIndexed(message, index, value)
                    model.refreshMessage(message)
                }
                collector.emit(value)
            }
        }
    }

    class LoadMessagesCollector(
        private val ctx: Syntax<ChatRoomState, ChatEvent>
    ) : FlowCollector<LinkedList<IMMessageImpl>> {
        override suspend fun emit(value: LinkedList<IMMessageImpl>) {
            // An empty snapshot means the message had no match, so the state is left unchanged
            // rather than cleared.
            if (value.isNotEmpty()) {
                ctx.reduce {
                    state.copy(
                        messages = value
                    )
                }
            }
        }
    }
}
