/*
 * Implements RecentContact as a system contact that stands for a summary of older messages. Only
 * the content, the unread count and the time come from the constructor. Every other getter returns
 * a fixed value, and every setter does nothing.
 */
package cn.obbenix.nim.api.pojo

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

data class OldMessageData (
    // JVM getter renamed so it does not clash with RecentContact.getUnreadCount(): Int
    @get:JvmName("getUnreadCountValue")
    val unreadCount: Long? = 0L,
    val latestMsgSendTimestamp: Long? = 0L,
    val latestMsgContent : String? = "",
) : RecentContact {

    override fun getContactId(): String = "system"

    override fun getSessionType(): SessionTypeEnum = SessionTypeEnum.System

    override fun getFromAccount(): String = ""

    override fun getFromNick(): String = ""

    override fun getContent(): String = latestMsgContent ?: ""

    override fun getMsgType(): MsgTypeEnum = MsgTypeEnum.custom

    override fun getAttachment(): MsgAttachment? = null

    /**
     * Narrows the Long with toInt, so 5 gives 5, null gives 0, and a count beyond Int range wraps.
     */
    override fun getUnreadCount(): Int = unreadCount?.toInt() ?: 0

    override fun getTime(): Long = latestMsgSendTimestamp ?: 0L

    override fun getTag(): Long = 0L

    override fun setTag(tag: Long) {}

    /**
     * Returns a new empty map on each call, so changes to the returned map are not kept.
     */
    override fun getExtension(): MutableMap<String, Any> = mutableMapOf()

    override fun setExtension(extension: MutableMap<String, Any>?) {}

    override fun getRecentMessageId(): String = ""

    override fun getMsgStatus(): MsgStatusEnum = MsgStatusEnum.success

    override fun setMsgStatus(msgStatus: MsgStatusEnum?) {}

    /**
     * Reports success but stores nothing.
     */
    override fun setLastMsg(message: IMMessage?): Boolean = true
}
