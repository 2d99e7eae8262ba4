package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import app.lorbefen.ImRepository
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.session.IMMessageImpl
import im.message.NimMessageRepository
import java.util.LinkedList
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The chat room's view model: one conversation (sessionId, sessionType), its messages in
 * ChatRoomState. History is read through the message repository, a new text message is listed and
 * sent (DispatchMessagesAction), and messages received while the room is open are listed.
 */
class NimMessageViewModel(
    val sessionId: String,
    val sessionType: SessionTypeEnum,
) : NimBaseViewModel(), ContainerHost<ChatRoomState, ChatEvent> {

    override val container: Container<ChatRoomState, ChatEvent> = container(ChatRoomState())

    /** Handed to the repository's send as isLocal (MappingCollector): true keeps the message on this device. */
    var sendFlag = false

    val receiveObserver = Observer<List<IMMessage>> { messages ->
        val mine = messages.filter { it.sessionId == sessionId && it.sessionType == sessionType }
        if (mine.isNotEmpty()) appendMessages(mine)
    }

    init {
        NimMessageRepository.registerReceiveObserver(receiveObserver)
    }

    val currentAccount: String?
        get() = NIMClient.getCurrentAccount()

    /** The signed-in user's service (its IM account). */
    val userManagerService: UserManagerService?
        get() = RouteNavigator.getInstance().getService(UserManagerService::class.java)

    fun currentAccountId(): String? = currentAccount

    fun projectManagerService(): ProjectManagerService? = RouteNavigator.getInstance().getService(ProjectManagerService::class.java)

    val loginServiceProvider: LoginServiceProvider?
        get() = RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)

    fun imRepository(): ImRepository = ImRepository()

    fun isMyAccount(account: String?): Boolean = account != null && account == currentAccount

    /** The team's members as the room last loaded them (null before, or in a P2P chat). */
    fun getTeamMembers(): List<TeamMember>? = container.stateFlow.value.teamMembers

    fun setTeamMembers(members: List<TeamMember>) = intent { reduce { state.copy(teamMembers = members) } }

    /** The team's name, or the other user's name in a P2P chat. */
    fun getSessionName(): String = when (sessionType) {
        SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> TeamRepository.queryTeam(sessionId)?.name
        else -> UserRepository.getUserInfo(sessionId)?.name
    } ?: sessionId

    /** The conversation's latest messages (oldest first); its unread count is cleared. */
    fun loadMessages(limit: Int = 20) = intent {
        awaitReady()
        NimMessageRepository.setChattingAccount(sessionId, sessionType)
        if (NimMessageRepository.queryLastMessage(sessionId, sessionType) == null) return@intent
        val history = NimMessageRepository.queryMessageListFromLast(sessionId, limit, sessionType, true)
        val members = if (sessionType == SessionTypeEnum.P2P) null else TeamRepository.fetchMembers(sessionId)
        reduce { state.copy(messages = LinkedList(history.filterIsInstance<IMMessageImpl>()), teamMembers = members) }
        NimMessageRepository.clearUnreadCount(sessionId, sessionType)
    }

    fun sendTextMessage(text: String) {
        val message = IMMessageImpl(sessionId, sessionType, text)
        appendMessages(listOf(message))
        dispatchMessages(message)
    }

    fun dispatchMessages(vararg messages: IMMessage) = intent {
        DispatchMessagesAction(arrayOf(*messages), this@NimMessageViewModel)(this)
    }

    /** Adds the messages not listed yet at the end of the list. */
    fun appendMessages(messages: List<IMMessage>) = intent {
        val list = LinkedList(state.messages)
        messages.filterIsInstance<IMMessageImpl>()
            .filter { message -> list.none { it.uuid == message.uuid } }
            .forEach { list.addLast(it) }
        reduce { state.copy(messages = list) }
        postSideEffect(ChatEvent.NewMessage(messages.size, messages.last().direct == MsgDirectionEnum.Out))
    }

    /** Puts each message in the place of the listed one with its uuid. */
    fun updateMessages(messages: List<IMMessage>) = intent {
        val list = LinkedList(state.messages)
        messages.filterIsInstance<IMMessageImpl>().forEach { message ->
            val index = list.indexOfFirst { it.uuid == message.uuid }
            if (index != -1) list[index] = message
        }
        reduce { state.copy(messages = list) }
    }

    fun updateMessage(message: IMMessage) = updateMessages(listOf(message))

    /** Messages the other side has read (marked isRead) replace the listed ones. */
    fun applyReadMessages(messages: List<IMMessageImpl>) = updateMessages(messages)

    /** The conversation's history was cleared (clearMsgHistory): no message is listed. */
    fun clearMessages() = intent {
        reduce { state.copy(messages = LinkedList()) }
    }

    /** After an operation on the conversation: its messages are read again. */
    fun refresh() = loadMessages()

    /** A sent message's status changed in place: the list is handed on again so that it shows. */
    fun onMessageSent() = intent {
        reduce { state.copy(messages = LinkedList(state.messages)) }
    }

    override fun onCleared() {
        NimMessageRepository.unregisterReceiveObserver(receiveObserver)
        NimMessageRepository.setChattingAccount(null, sessionType)
        super.onCleared()
    }

    /** A quoted message tapped (AxzReplyMessageView): the room is told where it is listed. */
    fun gotoMessage(message: IMMessage) = intent {
        val position = state.messages.indexOfFirst { it.uuid == message.uuid }
        if (position != -1) postSideEffect(ChatEvent.LocateMessagePosition(position))
    }
}
