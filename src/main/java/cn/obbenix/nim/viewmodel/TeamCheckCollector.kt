package cn.obbenix.nim.viewmodel

import cn.obbenix.nim.sdk.team.TeamRepository
import kotlinx.coroutines.flow.FlowCollector
import im.message.NimMessageRepository

// Emits whether the kick tip footer should be shown for a team the user no longer belongs to
suspend fun FlowCollector<Boolean>.teamCheck(viewModel: NimMessageViewModel) {
    viewModel.awaitInit()
    val teamId = viewModel.sessionId()
    val team = TeamRepository.awaitTeam(teamId)
    // A null team counts as no tip. Only non-members have their last message checked.
    val isTips = team?.let {
        if (it.isMyTeam) {
            false
        } else {
            val lastMessage = NimMessageRepository.instance.queryLastMessage(
                viewModel.sessionId(),
                viewModel.sessionType()
            )
            viewModel.isKickTipNeeded(lastMessage)
        }
    } ?: false
    emit(isTips)
}
