/*
 * Clears the chatting account by passing the none constant and the view model's session type to
 * the repository. It then emits true to mark that the step has finished.
 */
package cn.obbenix.nim.viewmodel

import com.netease.nimlib.sdk.msg.MsgService
import kotlinx.coroutines.flow.FlowCollector
import im.message.NimMessageRepository

class ChattingFlagEmitLambda(
    private val model: NimMessageViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        NimMessageRepository.setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE, model.sessionType
        )
        collector.emit(true)
    }
}
