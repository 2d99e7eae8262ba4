/*
 * Wraps the NIM SDK's message, team and friend services in one singleton, giving callers suspend
 * functions and plain calls to query, send, save, revoke and acknowledge messages and to manage
 * recent contacts. Each asynchronous SDK request is bridged with suspendCancellableCoroutine: the
 * request gets a RequestCallbackWrapper that holds the continuation, and its onSuccess resumes it
 * with a value shaped for the caller. Synchronous SDK queries return their result directly.
 * Observer methods come in register and unregister pairs that pass true or false to the same SDK
 * observe call, so the same Observer instance must go to both. Several methods first check
 * NimSessionManager's initialization flag and skip the SDK when it is false.
 */
package im.message

import app.message.attach.AttachmentParser
import app.nim.RequestCallbackWrapper
import cn.obbenix.nim.sdk.NimSessionManager
import cn.obbenix.nim.sdk.team.TeamRepository
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds no state of its own; every method fetches the SDK service it needs at the moment of the
 * call.
 */
object NimMessageRepository {

    /**
     * Returns null without touching the SDK when the session manager is not initialized; otherwise
     * it returns the SDK's own result, which may also be null.
     */
    fun queryRecentContact(account: String, sessionType: SessionTypeEnum): RecentContact? {
        if (NimSessionManager.getInstance().isInitialized) {
            return NIMClient.getService(MsgService::class.java)
                .queryRecentContact(account, sessionType)
        }

        return null
    }

    suspend fun queryRecentContacts(
        queryDirection: QueryDirectionEnum = QueryDirectionEnum.QUERY_OLD,
        anchor: RecentContact? = null,
        limit: Int
    ) = suspendCancellableCoroutine<List<RecentContact>?> {
        // The SDK takes the anchor first, then the direction and the limit. A null SDK result is
        // passed on unchanged, unlike in queryMessageList, so callers must handle null.
        NIMClient.getService(MsgService::class.java)
            .queryRecentContacts(anchor, queryDirection, limit)
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>, List<RecentContact>?>(it) {
                override fun onSuccess(result: List<RecentContact>?) {
                    it.resume(result)
                }
            })
    }

    /**
     * 查询消息列表
     * anchor 查询锚点消息
     * limit  查找limit条
     * asc    结果是否正序
     */
    suspend fun queryMessageList(anchor: IMMessage?, limit: Int, asc: Boolean) =
        suspendCancellableCoroutine<List<IMMessage?>> {
            // The direction is fixed to QUERY_OLD, and asc only sets the order of the returned
            // list. A null result becomes an empty list, so callers never receive null.
            NIMClient.getService(MsgService::class.java)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, asc)
                .setCallback(object :
                    RequestCallbackWrapper<List<IMMessage?>, List<IMMessage?>>(it) {
                    override fun onSuccess(result: List<IMMessage?>?) {
                        it.resume(result ?: listOf())
                    }
                })
        }

    /**
     * 按服务端消息id查询消息
     */
    fun queryMessageListByServerId(vararg serverId: String): List<IMMessage> {
        // Synchronous lookup; the vararg ids are copied into a list for the SDK, so a call with no
        // ids sends an empty list.
        return NIMClient.getService(MsgService::class.java)
            .queryMessageListByServerIdBlock(serverId.toList())
    }

    /**
     * 按消息uuid查询消息
     */
    fun queryMessageListByUuid(vararg uuid: String): List<IMMessage> {
        return NIMClient.getService(MsgService::class.java)
            .queryMessageListByUuidBlock(uuid.toList())
    }

    /**
     * 查询本地消息历史
     * 这是一个查询指定会话类型的本地消息历史，并且从最新的消息开始
     */
    suspend fun queryMessageListFromLast(
        account: String,
        limit: Int,
        sessionType: SessionTypeEnum,
        asc: Boolean
    ) = suspendCancellableCoroutine<List<IMMessage?>> {
        val service = NIMClient.getService(MsgService::class.java)
        // The newest stored message becomes the anchor, and the success handler below adds it back
        // into the result. When the session has no messages it is null, and the query runs from a
        // null anchor.
        val message = service.queryLastMessage(account, sessionType)
        service.queryMessageListEx(message, QueryDirectionEnum.QUERY_OLD, limit, asc)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage?>, List<IMMessage?>>(it) {
                override fun onSuccess(result: List<IMMessage?>?) {
                    // Worked example: with asc false and a result of [m9, m8], the list becomes
                    // [last, m9, m8]; with asc true and [m8, m9], it becomes [m8, m9, last]. In
                    // both orders the newest message sits at the newest end.
                    val newList = mutableListOf<IMMessage?>()
                    if (!asc && message != null && !newList.contains(message))
                        newList.add(message)
                    newList.addAll(result ?: listOf())
                    // At this point newList already holds the query result, so this contains check
                    // keeps the anchor from appearing twice if the SDK returned it as well.
                    if (asc && message != null && !newList.contains(message))
                        newList.add(message)
                    it.resume(newList)
                }
            })
    }

    /**
     * 发送已读回执
     */
    suspend fun sendMessageReceipt(sessionType: SessionTypeEnum, account: String?, receiptMsg: IMMessage) =
        suspendCancellableCoroutine<Boolean> {
            // P2P receipts go through MsgService and use account. Team and super-team receipts go
            // through TeamService and ignore account. Any other session type fails the call with
            // IllegalArgumentException instead of resuming with false.
            when(sessionType) {
                SessionTypeEnum.P2P -> {
                    NIMClient.getService(MsgService::class.java)
                        .sendMessageReceipt(account, receiptMsg)
                        .setCallback(object : RequestCallbackWrapper<Void, Boolean>(it) {
                            override fun onSuccess(result: Void?) {
                                it.resume(true)
                            }
                        })
                }
                SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                    NIMClient.getService(TeamService::class.java)
                        .sendTeamMessageReceipt(receiptMsg)
                        .setCallback(object :RequestCallbackWrapper<Void, Boolean>(it) {
                            override fun onSuccess(result: Void?) {
                                it.resume(true)
                            }
                        })
                }
                else -> it.resumeWithException(IllegalArgumentException("not support sessionType ${sessionType.value}"))
            }
        }

    /**
     * 消息状态变化观察者（成功、失败等状态）
     */
    fun registerMsgStatusObserver(observer: Observer<IMMessage>) {
        // Passing true registers the observer; unregisterMsgStatusObserver passes false for the
        // same observer.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeMsgStatus(observer, true)
    }

    /**
     * 取消注册消息状态变化观察者（成功、失败等状态）
     */
    fun unregisterMsgStatusObserver(observer: Observer<IMMessage>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeMsgStatus(observer, false)
    }

    /**
     * 在内存中更新IMMessage，不触发消息状态监听
     */
    fun updateMessage(msg: IMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessage(msg)
    }

    /**
     * 保存消息到本地，但不更新未读数
     *
     * @param msg 待保存的消息
     */
    suspend fun saveMessageIfAbsent(msg: IMMessage) =
        suspendCancellableCoroutine<IMMessage> {
            // Turns off unread counting so a locally saved message does not raise the session's
            // unread number. If config is null a new one is created. The config is
            // changed even when the message is already stored.
            msg.config = (msg.config ?: CustomMessageConfig()).apply {
                enableUnreadCount = false
            }
            // 查询该条消息是否已经保存在本地
            val messages =
                NIMClient.getService(MsgService::class.java)
                    .queryMessageListByUuidBlock(listOf(msg.uuid)) ?: listOf()
            // A message whose uuid is already stored resumes at once with msg, so no second copy
            // is written. Its config was still changed above. The uuid lookup is synchronous and
            // runs on the caller's thread inside the suspend block.
            if (messages.isNotEmpty()) {
                it.resume(msg)
            } else {
                NIMClient.getService(MsgService::class.java)
                    .saveMessageToLocal(msg, true)
                    .setCallback(object : RequestCallbackWrapper<Void, IMMessage>(it) {
                        override fun onSuccess(result: Void?) {
                            it.resume(msg)
                        }
                    })
            }
        }

    /**
     * 删除会话
     */
    suspend fun deleteRecentContact(
        contactId: String,
        sessionType: SessionTypeEnum = SessionTypeEnum.P2P,
        deleteTypeEnum: DeleteTypeEnum = DeleteTypeEnum.LOCAL_AND_REMOTE,
        sendAck: Boolean = true
    ) = suspendCancellableCoroutine<Boolean> {
        // With the defaults, a P2P session is deleted locally and remotely with sendAck true. The
        // call resumes with true once the SDK reports success.
        NIMClient.getService(MsgService::class.java)
            .deleteRecentContact(contactId, sessionType, deleteTypeEnum, sendAck)
            .setCallback(object : RequestCallbackWrapper<Void, Boolean>(it) {
                override fun onSuccess(result: Void?) {
                    it.resume(true)
                }
            })
    }

    /**
     * 清除与某人聊天消息
     *
     * @param account clear with this account
     */
    fun clearChattingHistory(account: String, sessionType: SessionTypeEnum) {
        // Does nothing, and reports nothing, when the session manager is not initialized.
        if (NimSessionManager.getInstance().isInitialized)
            NIMClient.getService(MsgService::class.java).clearChattingHistory(account, sessionType)
    }

    /**
     * 向网易云信服务器发送置顶会话的请求
     */
    suspend fun addStickTopSession(recentContact: RecentContact) = suspendCancellableCoroutine<Boolean> {
        // Null is passed as the extension. The call resumes with true only when the SDK's success
        // result carries stick-top info, and with false when that info is null.
        NIMClient.getService(MsgService::class.java)
            .addStickTopSession(recentContact.contactId, recentContact.sessionType, null)
            .setCallback(object : RequestCallbackWrapper<StickTopSessionInfo,Boolean>(it) {
                override fun onSuccess(param: StickTopSessionInfo?) {
                    it.resume(param != null)
                }
            })
    }

    /**
     * 移除会话置顶
     * @param recentContact 要取消置顶的会话
     */
    suspend fun removeStickTopSession(recentContact: RecentContact) = suspendCancellableCoroutine<Boolean> {
        NIMClient.getService(MsgService::class.java)
            .removeStickTopSession(recentContact.contactId, recentContact.sessionType,null)
            .setCallback(object : RequestCallbackWrapper<Void,Boolean>(it) {
                override fun onSuccess(param: Void?) {
                    it.resume(true)
                }
            })
    }

    /**
     * 判断是否在会话缓存中置顶
     *
     * @param sessionId     会话id
     * @param sessionType   会话类型
     * @return true 表示这次会话已经被置顶了，且已经通知服务器并且收到回调确认，验证有效性通过。false 表示这次会话没有被置顶或未通过验证
     */
    fun isStickTopSession(sessionId: String, sessionType: SessionTypeEnum): Boolean {
        return NIMClient.getService(MsgService::class.java)
            .isStickTopSession(sessionId, sessionType)
    }

    /**
     * 将对方的消息设置为已读
     */
    suspend fun clearUnreadCount(account: String, sessionType: SessionTypeEnum?) = suspendCancellableCoroutine<Boolean> {
        // sessionType may be null and is passed to the SDK unchanged.
        NIMClient.getService(MsgService::class.java)
            .clearUnreadCount(account, sessionType)
            .setCallback(object : RequestCallbackWrapper<Void, Boolean>(it) {
                override fun onSuccess(result: Void?) {
                    it.resume(true)
                }
            })
    }

    /**
     * 撤回消息
     */
    suspend fun revokeMessage(
        msg: IMMessage,
        shouldNotifyBeCount: Boolean = true,
        customApnsText: String? = null,
        pushPayload: Map<String, Any>? = null
    ) = suspendCancellableCoroutine<IMMessage> {
        // The SDK's argument order differs from this method's, and shouldNotifyBeCount goes last.
        // On success the same msg instance passed in is returned.
        NIMClient.getService(MsgService::class.java)
            .revokeMessage(msg, customApnsText, pushPayload, shouldNotifyBeCount)
            .setCallback(object : RequestCallbackWrapper<Void, IMMessage>(it) {
                override fun onSuccess(result: Void?) {
                    it.resume(msg)
                }
            })
    }

    /**
     * 观察消息撤回
     */
    fun registerRevokeObserver(revoke: Observer<RevokeMsgNotification>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRevokeMessage(revoke, true)
    }

    fun unregisterRevokeObserver(revoke: Observer<RevokeMsgNotification>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRevokeMessage(revoke, false)
    }

    /**
     * 发送消息，isLocal为true时只保存到本地
     * @param msg 要发送的消息
     * @return 发送或保存成功后的消息
     */
    suspend fun sendMessage(
        msg: IMMessage,
        resend: Boolean = true,
        isLocal: Boolean = false
    ) =
        suspendCancellableCoroutine<IMMessage> {
            // Local path: existing localExtension entries are kept and an isLocal flag is added.
            // The status is set to success before saving, so the message is stored as sent,
            // although nothing goes to the server.
            if (isLocal) {
                val map = msg.localExtension ?: mutableMapOf()
                msg.status = MsgStatusEnum.success
                map["isLocal"] = true
                msg.localExtension = map
                NIMClient.getService(MsgService::class.java)
                    .saveMessageToLocal(msg, true)
                    .setCallback(object : RequestCallbackWrapper<Void, IMMessage>(it) {
                        override fun onSuccess(result: Void?) {
                            it.resume(msg)
                        }
                    })
            } else {
                // Only the remote path calls setMsgAck. It does so before handing the message to
                // the SDK with the resend flag, which defaults to true.
                msg.setMsgAck()
                NIMClient.getService(MsgService::class.java)
                    .sendMessage(msg, resend)
                    .setCallback(object : RequestCallbackWrapper<Void, IMMessage>(it) {
                        override fun onSuccess(result: Void?) {
                            it.resume(msg)
                        }
                    })
            }
        }

    /**
     * 观察消息收取
     * @param receiver 消息观察者
     */
    fun registerReceiveObserver(receiver: Observer<List<IMMessage>>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(receiver, true)
    }

    /**
     * 取消观察消息收取
     * @param receiver 消息观察者
     */
    fun unregisterReceiveObserver(receiver: Observer<List<IMMessage>>) {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(receiver, false)
    }

    /**
     * 获取所有最近联系人的未读数
     * @return
     */
    fun getTotalUnreadCount(): Int {
        // An IllegalStateException from the SDK is swallowed and 0 is returned, so callers cannot
        // tell that case apart from having no unread messages.
        var count = 0
        try {
            count = NIMClient.getService(MsgService::class.java).getTotalUnreadCount(true)
        } catch (e: IllegalStateException) {
        }
        return count
    }

    /**
     * 取最后一条消息
     */
    fun queryLastMessage(account: String, sessionType: SessionTypeEnum): IMMessage? {
        // Uses the same guard as queryRecentContact: it returns null when not initialized, else
        // whatever the SDK returns.
        if (!NimSessionManager.getInstance().isInitialized) {
            return null
        }
        return NIMClient.getService(MsgService::class.java).queryLastMessage(account, sessionType)
    }

    /**
     * 取某个会话未读消息
     */
    suspend fun queryUnreadMessages(anchor: IMMessage?, unReadSize: Int, asc: Boolean) =
        suspendCancellableCoroutine<List<IMMessage>> {
            // The recursive query is synchronous, so it runs in full on the calling thread inside
            // the suspend block, and the continuation is resumed before the block returns.
            it.resume(queryUnreadHistory(anchor, unReadSize, asc))
        }

    /**
     * 查询消息列表
     * anchor     查询基准点的IMMessage
     * unReadSize 至少需要查询到的消息条数
     * asc        结果是否正序
     */
    private fun queryUnreadHistory(anchor: IMMessage?, unReadSize: Int, asc: Boolean): List<IMMessage> {
        // 每次同步查询5条，不足时以最后一条为基准点继续查询
        val list = NIMClient.getService(MsgService::class.java)
            .queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, 5, asc)
        // An empty or null batch ends the recursion, so fewer than unReadSize messages come back
        // when the history runs out.
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            // Each level asks for 5 messages, not for the remaining count. Example with unReadSize
            // 12: the batches start with 12, then 7, then 2 still needed, and the third batch
            // passes 5 >= 2, giving 15 messages. A target of 0 or less returns the first batch as
            // it is.
            if (list.size >= unReadSize) {
                list
            } else {
                // The oldest message of this batch becomes the next anchor, and the deeper batches
                // are appended in order onto this mutable list.
                list.addAll(queryUnreadHistory(if (asc) list.first() else list.last(), unReadSize - list.size, asc))
                list
            }
        }
    }

    /**
     * 观察其它端的已读通知
     */
    fun registerMessageReceiptObserver(observer: Observer<List<MessageReceipt>>) {
        // When the session manager is not initialized, this call registers nothing, so the
        // observer has to be registered again after initialization.
        if (NimSessionManager.getInstance().isInitialized)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeMessageReceipt(observer, true)
    }

    fun unregisterMessageReceiptObserver(observer: Observer<List<MessageReceipt>>) {
        if (NimSessionManager.getInstance().isInitialized)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeMessageReceipt(observer, false)
    }

    /**
     * 观察其它端的群消息已读通知
     */
    fun registerTeamReceiptObserver(observer: Observer<List<TeamMessageReceipt>>) {
        if (NimSessionManager.getInstance().isInitialized)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeTeamMessageReceipt(observer, true)
    }

    fun unregisterTeamReceiptObserver(observer: Observer<List<TeamMessageReceipt>>) {
        if (NimSessionManager.getInstance().isInitialized)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeTeamMessageReceipt(observer, false)
    }

    /**
     * 获取免打扰开关
     */
    fun isMessageNotifyEnabled(sessionId: String, sessionType: SessionTypeEnum): Boolean {
        // P2P reads the friend service's notify flag for sessionId. Any session type other than
        // P2P, Team or SUPER_TEAM reports notifications as disabled.
        return when (sessionType) {
            SessionTypeEnum.P2P -> {
                NIMClient.getService(FriendService::class.java).isNeedMessageNotify(sessionId)
            }
            SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                // A team that queryTeam cannot find gives null, which is not Mute, so
                // notifications count as enabled. Only an explicit Mute turns them off.
                TeamRepository.queryTeam(sessionId)?.messageNotifyType != TeamMessageNotifyTypeEnum.Mute
            }
            else -> false
        }
    }

    fun setChattingAccount(account: String?, sessionType: SessionTypeEnum) {
        // account may be null and is passed unchanged; there is no initialization guard here.
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, sessionType)
    }

    /**
     * 注册自定义通知监听
     */
    fun registerCustomNotificationObserver(observer: Observer<CustomNotification>) {
        // Registration has no initialization guard, while unregisterCustomNotificationObserver
        // skips the SDK when the session manager is not initialized.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(observer, true)
    }

    fun unregisterCustomNotificationObserver(observer: Observer<CustomNotification>) {
        if (NimSessionManager.getInstance().isInitialized)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(observer, false)
    }

    fun registerAttachmentProgressObserver(observer: Observer<AttachmentProgress>) {
        if (NimSessionManager.getInstance().isInitialized)
            // observer.let only renames the argument; the SDK receives the same observer, and only
            // when the session manager is initialized.
            observer.let {
                NIMClient.getService(MsgServiceObserve::class.java)
                    .observeAttachmentProgress(it, true)
            }
    }

    fun unregisterAttachmentProgressObserver(observer: Observer<AttachmentProgress>) {
        if (NimSessionManager.getInstance().isInitialized)
            observer.let {
                NIMClient.getService(MsgServiceObserve::class.java)
                    .observeAttachmentProgress(it, false)
            }
    }

    fun registerAttachmentParser() {
        // Each call registers a newly created AttachmentParser instance with the SDK.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(AttachmentParser())
    }

}
