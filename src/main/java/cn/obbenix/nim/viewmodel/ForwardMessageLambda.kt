/*
 * Runs the forward flow in three steps: RecentContactsLoader emits the contacts,
 * RecentContactsErrorLambda absorbs any exception, and ForwardMessageCollector posts the event and
 * updates state. If loading throws, nothing is emitted, so no forward event is posted.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class ForwardMessageLambda(
    private val forwardMessage: IMMessage
) {
    suspend operator fun invoke(intent: Syntax<ChatRoomState, ChatEvent>) =
        flow<List<RecentContact>> { RecentContactsLoader(intent)(this) }
            .catch { RecentContactsErrorLambda()(this, it) }
            .collect(ForwardMessageCollector(intent, forwardMessage))
}
