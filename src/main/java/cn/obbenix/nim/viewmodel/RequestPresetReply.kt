/*
 * Posts ShowLoading, then calls firePresetButton with the given business message id and button
 * type and returns that HTTP response as is. Nothing here hides the loading indicator again.
 */
package cn.obbenix.nim.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import org.orbitmvi.orbit.syntax.Syntax

class RequestPresetReply(
    private val context: Syntax<ChatRoomState, ChatEvent>,
    private val model: NimMessageViewModel,
    private val bizMsgId: String,
    private val presetBtnType: String
) {
    suspend operator fun invoke(): HttpResponse<Any> {
        context.postSideEffect(ChatEvent.ShowLoading)
        return model.imRepository().run {
            this.firePresetButton(bizMsgId, presetBtnType)
        }
    }
}
