package cn.obbenix.nim.viewmodel

import app.chat.model.ChatState
import app.chat.model.ChatUiEvent
import app.lorbefen.ImRepository
import card.item.ChatSettingListItem
import card.item.ClearHistoryItem
import card.item.ComplaintItem
import card.item.TeamInfoItem
import card.item.TeamMembersItem
import cn.obbenix.nim.api.pojo.Complaint
import cn.obbenix.nim.pojo.ChatRecordBody
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import im.message.NimMessageRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The view model of the chat settings page and of the chat record page (both build it with the
 * session's id and type): the settings rows (team info, members, top/mute switches, clear
 * history, complaint) and what they do, and the group's message records page by page.
 */
class ChatSettingViewModel(
    private val sessionId: String,
    sessionType: SessionTypeEnum,
) : NimBaseViewModel(), ContainerHost<ChatState, ChatUiEvent> {

    override val container: Container<ChatState, ChatUiEvent> = container(ChatState())

    var sessionType: SessionTypeEnum = sessionType

    fun sessionType() = sessionType

    /** The session's other side: the other account of a P2P chat, or the team's id. */
    val accountId get() = sessionId
    val chatId get() = sessionId
    fun taccId() = sessionId

    internal val imRepository by lazy { ImRepository() }
    internal val repository get() = imRepository

    /** The next page of records to ask for (the pieces count it under both names). */
    val pageNum = AtomicInteger(1)
    val pageCounter get() = pageNum

    private val userManager: UserManagerService?
        get() = RouteNavigator.getInstance().getService(UserManagerService::class.java)

    fun getCurrentAccount(): String? = userManager?.getImAccountBean()?.imAccount

    fun getCurrentUserId(): Long? = userManager?.getUserId()

    /** The IM account logged in: the complaint's sender and the inviter of added members. */
    fun currentUserId(): String? = NIMClient.getCurrentAccount()

    /** Waits until the IM session is back before a session's data is read or changed. */
    suspend fun showSessionLoading(type: SessionTypeEnum) = awaitReady()

    fun refresh() = intent {
        awaitReady()
        val rows = when (sessionType) {
            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                val team = TeamRepository.queryTeam(sessionId)
                val members = runCatching { TeamRepository.fetchMembers(sessionId) }.getOrNull() ?: listOf()
                listOfNotNull(team?.let { TeamInfoItem(it) },
                    TeamMembersItem(sessionId, sessionType, members, this@ChatSettingViewModel, team))
            }
            SessionTypeEnum.P2P -> {
                val user = UserRepository.getUserInfo(sessionId)
                listOf(TeamMembersItem(sessionId, sessionType, listOfNotNull(user), this@ChatSettingViewModel))
            }
            else -> listOf()
        }
        val items = rows + ChatSettingListItem(sessionId, sessionType, this@ChatSettingViewModel) +
                ClearHistoryItem(this@ChatSettingViewModel) + ComplaintItem(this@ChatSettingViewModel)
        reduce { state.copy(items = items) }
    }

    fun refreshMembers() = refresh()

    fun refreshContactStatus() = refresh()

    fun stickTop() = intent {
        awaitReady()
        NimMessageRepository.queryRecentContact(accountId, sessionType)?.let {
            NimMessageRepository.addStickTopSession(it)
        }
        refreshContactStatus()
    }

    fun cancelStickTop() = intent {
        awaitReady()
        ContactStatusFlow(this@ChatSettingViewModel).collect(ContactStatusCollector(this@ChatSettingViewModel))
    }

    /** notify false: 消息免打扰 on (a team is muted, a P2P friend's messages don't notify). */
    fun setMessageNotify(notify: Boolean) = intent {
        awaitReady()
        runCatching {
            if (sessionType == SessionTypeEnum.P2P) {
                NIMClient.getService(FriendService::class.java).setMessageNotify(sessionId, notify)
            } else {
                TeamRepository.muteTeam(sessionId,
                    if (notify) TeamMessageNotifyTypeEnum.All else TeamMessageNotifyTypeEnum.Mute)
            }
        }
        refreshContactStatus()
    }

    fun clearChatHistory() = intent {
        flow { ShowLoadingFlow(this@ChatSettingViewModel)(this) }
            .catch { }
            .collect(ClearHistoryCollector(this))
    }

    fun submitComplaint(complaint: Complaint) = intent {
        httpResponseFlow { ReportComplaintFunction(this, this@ChatSettingViewModel, complaint)() }
            .catch { ReportComplaintErrorHandler(this@intent)(it) }
            .collect { postSideEffect(ChatUiEvent.HiddenLoading) }
    }

    fun selectPerson(data: String) = intent { SubmitPersonsHandler(data, this@ChatSettingViewModel)(this) }

    fun initData() = loadData(true, true)

    fun loadData(isRefresh: Boolean, showLoading: Boolean) = intent {
        LoadRecordsIntent(showLoading, isRefresh, this@ChatSettingViewModel)(this)
    }

    fun previewImage(messageId: String?) = intent { previewPictureIntent(messageId) }

    fun playVideo(url: String?) = intent { previewVideoIntent(url) }

    fun playVoice(url: String?) = intent { playAudioIntent(url.orEmpty()) }

    fun openFile(body: ChatRecordBody?) = intent {
        postSideEffect(ChatUiEvent.DownloadFile(body?.let {
            object : FileAttachment() {
                override fun getPath(): String? = null
                override fun getMd5(): String? = it.md5
                override fun getExtension(): String? = it.ext
                override fun getDisplayName(): String? = it.name
                override fun getSize(): Long = it.size
                override fun toJson(send: Boolean): String = ""
            }
        }))
    }
}
