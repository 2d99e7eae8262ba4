/*
 * Emits one pair: whether the user belongs to the session's team and whether its recent contact is
 * a robot, the shape TeamStatusCollector posts as SupportChat.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import app.nim.isRobotContact
import cn.obbenix.nim.sdk.team.TeamRepository
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import im.message.NimMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class TeamStatusFlow(
    private val model: NimMessageViewModel,
    private val intent: Syntax<ChatRoomState, ChatEvent>
) {
    fun flow(): Flow<Pair<Boolean, Boolean>> = flow {
        val contact = NimMessageRepository.queryRecentContact(
            model.sessionId,
            model.sessionType
        )
        // Any session type other than Team or SUPER_TEAM counts as membership.
        val isTeamMember = if (model.sessionType == SessionTypeEnum.Team
            || model.sessionType == SessionTypeEnum.SUPER_TEAM
        ) {
            // 状态中没有群信息时再查询
            val team = intent.state.teamInfo ?: TeamRepository.awaitTeam(model.sessionId)
            // A null team, from both state and lookup, gives false.
            team?.isMyTeam() ?: false
        } else {
            true
        }
        // A missing recent contact means not a robot.
        val isRobot = contact != null && contact.isRobotContact()
        emit(isTeamMember to isRobot)
    }
}
