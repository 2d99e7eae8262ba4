package app.chat.model

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.session.IMMessageImpl
import java.util.LinkedList

/**
 * 聊天页状态：会话的消息列表，群聊时的群资料与群成员，转发时查过的最近会话
 */
data class ChatRoomState(
    val messages: LinkedList<IMMessageImpl> = LinkedList(),
    val teamInfo: Team? = null,
    val teamMembers: List<TeamMember>? = null,
    val recentContacts: List<RecentContact>? = null,
)
