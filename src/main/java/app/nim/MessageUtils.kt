/*
 * Helpers around NIM SDK messages and recent contacts: they fill push fields and remote-extension
 * entries on outgoing messages, turn messages and contacts into short preview strings, and build
 * revoke and team-notification tip text. Notification and target-name text depends on a
 * NimMessageViewModel for the current account and team member list, and falls back to
 * UserRepository for user names. The recent-contact helpers decide robot status from the user's
 * extension JSON and notification muting from friend or team settings, and can deep-copy a contact
 * through Java serialization. Only applyPushInfo, putAitData and putReplyInfo change their
 * receiver; the rest return new values.
 */
package app.nim

import json.JsonHolder
import app.push.notify.PushPayloadBuilder
import cn.obbenix.nim.sdk.msg.pojo.RobotBean
import cn.obbenix.nim.sdk.team.TeamRepository
import cn.obbenix.nim.sdk.user.UserRepository
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.session.IMMessageImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.NoSuchElementException

/**
 * Fills the push fields from PushPayloadBuilder. Null or empty content, or a null payload, leaves
 * whatever the message already had, so calling this a second time never clears earlier values.
 */
fun IMMessage.applyPushInfo() {

    val pushContent = PushPayloadBuilder.buildContent(this)
    val pushPayload = PushPayloadBuilder.buildImPayload(this)

    if (!pushContent.isNullOrEmpty()) {
        this.pushContent = pushContent
    }
    if (pushPayload != null) {
        this.pushPayload = pushPayload
    }
}

/**
 * Stores the mention data under the key yxAitMsg in the remote extension and returns the same
 * message for chaining. The suppression silences the compiler's warning about the null comparison.
 * On an existing map a mutable copy is made, so other keys survive and an earlier yxAitMsg entry
 * is replaced.
 */
@Suppress("SENSELESS_COMPARISON")
fun IMMessage.putAitData(aitData: JSONObject): IMMessage {
    if (this.getRemoteExtension() == null) {
        this.setRemoteExtension(mapOf("yxAitMsg" to aitData));
    } else {
        this.setRemoteExtension(this.getRemoteExtension().toMutableMap().apply { put("yxAitMsg", aitData) });
    }
    return this
}

/**
 * Records a reference to the quoted message under yxReplyMsg: its client uuid, numeric
 * session-type value, sender, session id, server id, time and sender nick. Other extension keys
 * are kept in the same way as in putAitData, and the receiver is returned.
 */
fun IMMessage.putReplyInfo(replyMessage: IMMessage): IMMessage {
    val info = mapOf(
        "idClient" to replyMessage.uuid,
        "scene" to replyMessage.sessionType.value,
        "from" to replyMessage.fromAccount,
        "to" to replyMessage.sessionId,
        "idServer" to replyMessage.serverId,
        "time" to replyMessage.time,
        "fromNick" to replyMessage.fromNick
    )
    if (this.getRemoteExtension() == null) {
        this.setRemoteExtension(mapOf("yxReplyMsg" to info));
    } else {
        this.setRemoteExtension(this.getRemoteExtension().toMutableMap().apply { put("yxReplyMsg", info) });
    }
    return this
}

/**
 * Joins display names for the given accounts with commas and no spaces. The current account
 * becomes 你. Otherwise the name is the non-empty team nickname from the view model's member list,
 * then the user-info name, then an empty string. For example, targets [own account, b], where b
 * has team nick Bo, give 你,Bo.
 */
fun buildTargetNames(
    targets: List<String>,
    viewModel: NimMessageViewModel
): StringBuilder {
    val targetBuilder = StringBuilder()
    targets.forEach {
        if (viewModel.isMyAccount(it)) {
            targetBuilder.append("你")
        } else {
            // A null member list or an account missing from it gives a null nick, which falls
            // through to the UserRepository lookup.
            val teamNick = viewModel.getTeamMembers()?.find { member ->
                member.account == it
            }?.teamNick
            val targetName = if (!teamNick.isNullOrEmpty()) teamNick else UserRepository.getUserInfo(it)?.name ?: ""
            targetBuilder.append(targetName)
        }
        // Every name, even an empty one, is followed by a comma. The last comma is trimmed below,
        // and the emptiness check keeps an empty target list from deleting at index -1 of an empty
        // builder.
        targetBuilder.append(",")
    }
    if (targetBuilder.isNotEmpty()) {
        targetBuilder.deleteCharAt(targetBuilder.lastIndex)
    }
    return targetBuilder
}

/**
 * Deep-copies the contact by writing it to an in-memory object stream and reading it back, which
 * gives a separately deserialized object. Any exception, such as NotSerializableException for a
 * contact that cannot be serialized, is printed and yields null.
 */
fun RecentContact.copyRecentContact(): RecentContact? {
    var newObj: RecentContact? = null
    try {
        val byteOut = ByteArrayOutputStream()
        val objOut = ObjectOutputStream(byteOut)
        objOut.writeObject(this)
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val objIn = ObjectInputStream(byteIn)
        newObj = objIn.readObject() as RecentContact
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return newObj
}

/**
 * Maps the message type to preview text. Text messages show their own content, media and location
 * messages show bracketed tags, and every other type shows 其他.
 */
fun IMMessage.getMessageDigest(): String {
    return when (msgType) {
        MsgTypeEnum.text -> {
            content
        }
        MsgTypeEnum.image -> {
            "[图片]"
        }
        MsgTypeEnum.video -> {
            "[视频]"
        }
        MsgTypeEnum.audio -> {
            "[语音]"
        }
        MsgTypeEnum.file -> {
            val fileAttachments = attachment as? FileAttachment
            // A file attachment with no display name falls back to fileName plus extension, using
            // 未知文件 when fileName is null. When the attachment is not a FileAttachment the safe
            // cast gives null, which also takes this branch.
            if (fileAttachments?.displayName.isNullOrEmpty()) {
                "[文件]${fileAttachments?.fileName ?: "未知文件"}.${fileAttachments?.extension}"
            } else {
                "[文件]${fileAttachments?.displayName}"
            }
        }
        MsgTypeEnum.location -> {
            "[位置]"
        }
        else -> {
            "其他"
        }
    }
}

/**
 * 撤回消息
 */
fun IMMessage.getRevokeText(from: Int = 0): Pair<String, Boolean> {
    // Returns the tip text and whether it can be clicked. Incoming revokes are never clickable. In
    // P2P they refer to the other party; in groups they use the sender's user-info name, or 对方
    // when none is found.
    return if (direct == MsgDirectionEnum.In) {
        if (sessionType == SessionTypeEnum.P2P) {
            "对方撤回了一条消息" to false
        } else {
            "${UserRepository.getUserInfo(fromAccount)?.name ?: "对方"} 撤回了一条消息" to false
        }
    } else {
        // Outgoing text revokes are clickable for two minutes after the revokeTime kept in the
        // local extension, in milliseconds. For example, a revoke at t viewed at t+90000 gives
        // 90000 < 120000, so it is clickable. The clickable text ends with a space, so the two
        // texts differ.
        var isClickable = false
        val text = if (msgType == MsgTypeEnum.text) {
            // A missing key, or a value not stored as a Long, leaves the message unclickable with
            // the plain text.
            val revokeTime = localExtension["revokeTime"] as? Long
            if (revokeTime != null) {
                isClickable = (System.currentTimeMillis() - revokeTime) < 2 * 60 * 1000
                if (isClickable) {
                    "你撤回了一条消息 "
                } else {
                    "你撤回了一条消息"
                }
            } else {
                "你撤回了一条消息"
            }
        } else {
            "你撤回了一条消息"
        }
        // Any from value other than the default 0 forces the flag to false, even inside the
        // two-minute window.
        text to (isClickable && from == 0)
    }

}

/**
 * Follows the same mapping as getMessageDigest but for recent contacts. It adds a [通知] tag for
 * notification messages, and unhandled types get a prompt to upgrade the app instead of 其他.
 */
fun RecentContact.getRecentDigest(): String {
    return when (msgType) {
        MsgTypeEnum.text -> {
            content
        }
        MsgTypeEnum.image -> {
            "[图片]"
        }
        MsgTypeEnum.video -> {
            "[视频]"
        }
        MsgTypeEnum.audio -> {
            "[语音]"
        }
        MsgTypeEnum.file -> {
            val fileAttachments = attachment as? FileAttachment
            if (fileAttachments?.displayName.isNullOrEmpty()) {
                "[文件]${fileAttachments?.fileName ?: "未知文件"}.${fileAttachments?.extension}"
            } else {
                "[文件]${fileAttachments?.displayName}"
            }
        }
        MsgTypeEnum.location -> {
            "[位置]"
        }
        MsgTypeEnum.notification -> {
            "[通知]";
        }
        else -> {
            "当前版本不支持，请升级APP后查看"
        }
    }
}

/**
 * Builds the tip shown for team and super-team notifications. A receiver that is not an
 * IMMessageImpl, a non-notification attachment and an unhandled notification type all return an
 * empty string. Actor names use 你 for the current account and the message's fromNick otherwise;
 * target lists come from buildTargetNames.
 */
fun IMMessage.getNotificationText(viewModel: NimMessageViewModel): String {
    val message = this as? IMMessageImpl ?: return ""
    var tip = "";
    val attachment = message.attachment
    if (attachment is NotificationAttachment) {
        when (attachment.type) {
            NotificationType.InviteMember, NotificationType.SUPER_TEAM_INVITE -> {
                val tipBuilder = StringBuilder()
                tipBuilder.append(if (viewModel.isMyAccount(fromAccount)) "你" else message.fromNick)
                    .append("邀请 ")
                // When the attachment is not a MemberChangeAttachment, no targets are added and
                // only the fixed text on either side of the list remains.
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tipBuilder.append(" 加入群聊")
                tip = tipBuilder.toString()
            }
            NotificationType.KickMember, NotificationType.SUPER_TEAM_KICK -> {
                val tipBuilder = StringBuilder()
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tipBuilder.append(" 被移除了群聊")
                tip = tipBuilder.toString()
            }
            NotificationType.LeaveTeam, NotificationType.SUPER_TEAM_LEAVE -> {
                tip =
                    "${if (viewModel.isMyAccount(fromAccount)) "你" else message.fromNick} 退出了群聊"
            }
            NotificationType.DismissTeam, NotificationType.SUPER_TEAM_DISMISS -> {
                tip = "${if (viewModel.isMyAccount(fromAccount)) "你" else message.fromNick} 解散了群"
            }
            // Each updated field appends its phrase directly after the actor prefix. When several
            // fields change in one update, the phrases follow one another with no separator.
            NotificationType.UpdateTeam, NotificationType.SUPER_TEAM_UPDATE_T_INFO -> {
                val tipBuilder = StringBuilder()
                tipBuilder.append(if (viewModel.isMyAccount(fromAccount)) "你" else message.fromNick)
                    .append(" ")
                (attachment as? UpdateTeamAttachment)?.apply {
                    updatedFields.forEach { field ->
                        when (field.key) {
                            TeamFieldEnum.Name -> {
                                tipBuilder.append("更新群名称为\"${field.value}\"")
                            }
                            TeamFieldEnum.Introduce -> {
                                tipBuilder.append("更新了群介绍")
                            }
                            TeamFieldEnum.Announcement -> {
                                tipBuilder.append("更新了群公告")
                            }
                            TeamFieldEnum.ICON -> {
                                tipBuilder.append("更新了群头像")
                            }
                            // A field whose value is not of the expected enum type adds nothing,
                            // so the builder keeps only what came before.
                            TeamFieldEnum.VerifyType -> {
                                if (field.value is VerifyTypeEnum) {
                                    tipBuilder.append("更新群身份验证权限为")
                                    when (field.value as VerifyTypeEnum) {
                                        VerifyTypeEnum.Free -> tipBuilder.append("允许任何人加入")
                                        VerifyTypeEnum.Apply -> tipBuilder.append("需要身份验证")
                                        else -> tipBuilder.append("不允许任何人申请加入")
                                    }
                                }
                            }
                            TeamFieldEnum.InviteMode -> {
                                if (field.value is TeamInviteModeEnum) {
                                    tipBuilder.append("更新了群权限\"邀请他人权限\"为")
                                    when (field.value as TeamInviteModeEnum) {
                                        TeamInviteModeEnum.All -> tipBuilder.append("\"所有人\"")
                                        else -> tipBuilder.append("\"群主和管理员\"")
                                    }
                                }
                            }
                            TeamFieldEnum.TeamUpdateMode -> {
                                if (field.value is TeamUpdateModeEnum) {
                                    tipBuilder.append("更新了群权限\"群资料修改权限\"为")
                                    when (field.value as TeamUpdateModeEnum) {
                                        TeamUpdateModeEnum.All -> tipBuilder.append("\"所有人\"")
                                        else -> tipBuilder.append("\"群主和管理员\"")
                                    }
                                }
                            }
                            TeamFieldEnum.BeInviteMode -> {
                                if (field.value is TeamBeInviteModeEnum) {
                                    tipBuilder.append("更新了群权限\"邀请人身份验证权限\"为")
                                    when (field.value as TeamBeInviteModeEnum) {
                                        TeamBeInviteModeEnum.NeedAuth -> tipBuilder.append("\"需要被邀请方同意\"")
                                        else -> tipBuilder.append("\"不需要被邀请方同意\"")
                                    }
                                }
                            }
                            // Mute-all changes clear the builder first. This drops the actor
                            // prefix and any earlier phrases, leaving just the on or off state.
                            TeamFieldEnum.AllMute -> {
                                if (field.value is TeamAllMuteModeEnum) {
                                    tipBuilder.clear()
                                    when (field.value as TeamAllMuteModeEnum) {
                                        TeamAllMuteModeEnum.Cancel -> tipBuilder.append("群禁言已关闭")
                                        else -> tipBuilder.append("群禁言已开启")
                                    }
                                }
                            }
                            else -> {
                                // A field not listed here also clears everything built so far.
                                // Later fields in the same update can still append after it.
                                tipBuilder.clear()
                            }
                        }
                    }
                }
                tip = tipBuilder.toString()
            }
            // The approving administrator is not named; the text credits 管理员 generically and names
            // only the targets.
            NotificationType.PassTeamApply, NotificationType.SUPER_TEAM_APPLY_PASS -> {
                val tipBuilder = StringBuilder()
                tipBuilder.append("管理员通过用户")
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tipBuilder.append("的入群申请")
                tip = tipBuilder.toString()
            }
            NotificationType.TransferOwner, NotificationType.SUPER_TEAM_CHANGE_OWNER -> {
                val tipBuilder = StringBuilder()
                tipBuilder.append(if (viewModel.isMyAccount(fromAccount)) "你" else message.fromNick)
                    .append(" 将群转移给 ")
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tip = tipBuilder.toString()
            }
            NotificationType.AddTeamManager, NotificationType.SUPER_TEAM_ADD_MANAGER -> {
                val tipBuilder = StringBuilder()
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tipBuilder.append(" 被任命为管理员")
                tip = tipBuilder.toString()
            }
            NotificationType.RemoveTeamManager, NotificationType.SUPER_TEAM_REMOVE_MANAGER -> {
                val tipBuilder = StringBuilder()
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tipBuilder.append(" 被撤销管理员身份")
                tip = tipBuilder.toString()
            }
            // No actor name comes first here; the tip starts directly with 接受了, followed by the
            // target names.
            NotificationType.AcceptInvite, NotificationType.SUPER_TEAM_INVITE_ACCEPT -> {
                val tipBuilder = StringBuilder()
                tipBuilder.append("接受了")
                if (attachment is MemberChangeAttachment) {
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tipBuilder.append(builder)
                }
                tipBuilder.append("的入群邀请")
                tip = tipBuilder.toString()
            }
            // Only a MuteMemberAttachment carries the mute flag; any other attachment leaves the
            // tip empty. The text is the target names, then 被管理员, then 禁言 or 解除禁言.
            NotificationType.MuteTeamMember, NotificationType.SUPER_TEAM_MUTE_TLIST -> {
                if (attachment is MuteMemberAttachment) {
                    val text = if (attachment.isMute) "禁言" else "解除禁言"
                    val builder = buildTargetNames(attachment.targets, viewModel)
                    tip = "${builder}被管理员$text"
                }
            }
        }
    }
    return tip
}

/**
 * Only P2P contacts whose user info is found can be robots. Any account type other than "user"
 * counts as a robot, including a null parse result. An extension that is missing or not JSON
 * gives false.
 */
fun RecentContact.isRobotContact(): Boolean {
    if (sessionType != SessionTypeEnum.P2P) {
        return false
    }
    val user = UserRepository.getUserInfo(contactId) ?: return false
    return try {
        val extension = user.getExtension()
        // Lenient mode lets Moshi accept JSON that strict parsing would reject. Any exception from
        // the extension lookup or the parse is caught below and gives false.
        val userInfo = JsonHolder.moshi.adapter(RobotBean::class.java).lenient()
            .fromJson(extension)
        return userInfo?.accountType != "user"
    } catch (e: Exception) {
        false
    }
}

/**
 * Decides whether messages from this contact should raise a notification. P2P contacts ask
 * FriendService directly. Team and super-team contacts are notifiable unless the team from
 * TeamRepository has notify type Mute, so a team that is not found counts as notifiable. Other
 * session types are always notifiable.
 */
fun RecentContact.isContactNotifiable(): Boolean {
    var options: Boolean? = null
    try {
        options = if (sessionType == SessionTypeEnum.P2P) {
            NIMClient.getService(FriendService::class.java).isNeedMessageNotify(contactId)
        } else if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            val teamId = contactId
            // 群聊可查看群消息提醒信息
            val team = TeamRepository.queryTeam(teamId)
            team?.messageNotifyType != TeamMessageNotifyTypeEnum.Mute
        } else {
            true
        }
    } catch (e: IllegalStateException) {
    }
    // An IllegalStateException from the service or repository lookup is swallowed and leaves
    // options null, which this line turns into true.
    return options ?: true
}
