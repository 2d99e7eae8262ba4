package chat

import app.chat.menu.ChatMenuBuilder
import app.chat.menu.PopAction
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.session.IMMessageImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The long-press menu of a chat message: copy for text, forward, reply, and recall only for a
 * message this account sent less than two minutes ago.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMenuTest {
    private fun actions(from: String?, age: Long): List<PopAction> {
        val message = IMMessageImpl("worker_1002", SessionTypeEnum.P2P, "hi")
        message.stamp(from, System.currentTimeMillis() - age, 1)
        return ChatMenuBuilder.getInstance().buildMessageMenu(message).map { it.actionType }
    }

    @Test
    fun recallOnlyForOwnRecentMessages() {
        val all = listOf(PopAction.POP_ACTION_COPY, PopAction.POP_ACTION_TRANSMIT, PopAction.POP_ACTION_REPLY)
        assertEquals(all + PopAction.POP_ACTION_RECALL, actions(null, 1_000))
        assertEquals(all, actions(null, 2 * 60 * 1000))
        assertEquals(all, actions("someone_else_9999", 1_000))
    }
}
