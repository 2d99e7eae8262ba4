/*
 * Clears the current session's chat history after showing session loading, then signals completion
 * by emitting true.
 */
package cn.obbenix.nim.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import im.message.NimMessageRepository

internal class ShowLoadingFlow(
    private val viewModel: ChatSettingViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        viewModel.showSessionLoading(viewModel.sessionType())
        NimMessageRepository.clearChattingHistory(viewModel.taccId(), viewModel.sessionType())
        // Reached only after the clear call returns, so a throwing clear emits nothing.
        collector.emit(true)
    }
}
