/*
 * Builds the ordered list of pop-menu entries for a chat message or for selected text, and is used
 * through one shared instance from getInstance. Each entry pairs a label, an icon resource, a
 * PopAction and a payload: the message itself for message actions, or a string for copy and
 * select-all.
 */
package app.chat.menu

import cn.obbenix.nim.R
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

// 菜单构建类
class ChatMenuBuilder {

    companion object {

        /**
         * Volatile so a thread that reads instance outside the lock sees a fully built object.
         */
        @Volatile
        private var instance: ChatMenuBuilder? = null

        fun getInstance(): ChatMenuBuilder {
            // The lock is only taken while instance is null, and the second check inside it stops
            // two racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: ChatMenuBuilder().also { instance = it }
            }
        }
    }

    /**
     * Entries come in the order copy, forward, reply, recall. An outgoing text message sent 119 s
     * ago gets all four, while an outgoing audio message of the same age gets only reply and
     * recall.
     */
    fun buildMessageMenu(message: IMMessage): List<PopMenuItem> {
        return buildList {
            if (message.msgType == MsgTypeEnum.text) {
                add(createCopyItem((message.content)))
            }
            if (message.msgType != MsgTypeEnum.audio) {
                add(createForwardItem(message))
            }
            add(createReplyItem(message))
            // The window is a strict 120000 ms measured from the message timestamp, so at exactly
            // 120 s recall is no longer offered.
            val isWithinTwoMinutes = System.currentTimeMillis() - message.time < 2 * 60 * 1000

            if (message.direct == MsgDirectionEnum.Out && isWithinTwoMinutes) {
                add(createRecallItem(message))
            }
        }
    }

    fun buildTextMenu(text: String): List<PopMenuItem> {
        return buildList {
            add(createCopyItem(text))
            add(createSelectAllItem())
        }
    }

    private fun createForwardItem(message: IMMessage) = PopMenuItem(
        "转发",
        R.drawable.ic_chat_message_menu_transmit,
        PopAction.POP_ACTION_TRANSMIT,
        message
    )

    private fun createReplyItem(message: IMMessage) = PopMenuItem(
        "回复",
        R.drawable.ic_chat_message_menu_replay,
        PopAction.POP_ACTION_REPLY,
        message
    )

    private fun createRecallItem(message: IMMessage) = PopMenuItem(
        "撤回",
        R.drawable.ic_chat_message_menu_recall,
        PopAction.POP_ACTION_RECALL,
        message
    )

    private fun createCopyItem(text: String) = PopMenuItem(
        "复制",
        R.drawable.ic_chat_message_menu_copy,
        PopAction.POP_ACTION_COPY,
        text
    )

    private fun createSelectAllItem() = PopMenuItem(
        "全选",
        R.drawable.ic_chat_message_menu_all_select,
        PopAction.POP_ACTION_ALL_SELECT,
        ""
    )
}
