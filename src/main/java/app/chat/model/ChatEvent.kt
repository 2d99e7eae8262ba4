/*
 * Defines the closed set of events a chat screen can receive, each carrying only the data it
 * needs: data objects are plain signals with no payload, and data classes carry messages,
 * positions, media or team and visa details. Because the hierarchy is sealed, a `when` over
 * ChatEvent can be exhaustive without an else branch.
 */
package app.chat.model

import cn.obbenix.nim.pojo.VisaTipsBean
import cn.obbenix.nim.sdk.team.BizGroupInfo
import cn.obbenix.nim.sdk.team.TeamCustomInfo
import cn.obbenix.nim.ui.dialog.TeamMembers
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * Receivers must handle null in ForwardMessage.contacts, PreviewVideo.url, DownloadFile,
 * AitMembers, TeamCustomBean.teamInfo, VisaState.bizGroupInfo and VisaTipsInfo. Omitted arguments
 * default to false for TeamCustomBean.isMyTeam and AddKickTeamFooter.isTipsFooter. Data-class
 * equality means two events with equal payloads compare equal.
 */
sealed class ChatEvent {

    // 新消息事件
    data class NewMessage(val newMessageSize: Int, val lastIsOut: Boolean) : ChatEvent()

    // 自己发送消息
    data object SendMessage : ChatEvent()

    // 禁用加载更多
    data object DisableLoadMore : ChatEvent()

    // @消息
    data class AitMessage(val aitMessage: IMMessage) : ChatEvent()

    // 定位消息位置
    data class LocateMessagePosition(val position: Int) : ChatEvent()

    // 回复消息
    data class ReplyMessage(val replyMessage: IMMessage, val isOwner: Boolean) : ChatEvent()

    // 转发消息
    data class ForwardMessage(val forwardMessage: IMMessage, val contacts: List<RecentContact>?) :
        ChatEvent()

    // 播放音频
    data class PlayAudioSource(val url: String) : ChatEvent()

    // 预览图片
    data class PreviewPicture(val medias: ArrayList<LocalMedia>, val pos: Int) : ChatEvent()

    // 预览视频
    data class PreviewVideo(val url: String?) : ChatEvent()

    // 滚动到未读消息位置
    data class ScrollToUnReadPosition(val scrollPosition: Int) : ChatEvent()

    // 下载文件
    data class DownloadFile(val fileAttachment: FileAttachment?) : ChatEvent()

    // 重新编辑
    data class ReEditMessage(val oldMsg: IMMessage) : ChatEvent()

    // 消息加载中
    data object ShowLoading : ChatEvent()

    // 消息加载完成
    data object HiddenLoading : ChatEvent()

    // 显示@的成员
    data class AitMembers(val teamMembers: List<TeamMembers>?) : ChatEvent()

    // 是否支持聊天
    data class SupportChat(val isSupportChat: Boolean, val isHideChatView: Boolean) : ChatEvent()

    // 群自定义信息
    data class TeamCustomBean(val teamInfo: TeamCustomInfo?, val isMyTeam: Boolean = false) :
        ChatEvent()

    // toast弹窗
    data class Toast(val message: String) : ChatEvent()

    // 添加移出群聊的底部视图
    data class AddKickTeamFooter(val isTipsFooter: Boolean = false) : ChatEvent()

    // 签证状态
    data class VisaState(val isVisaStateOk: Boolean, val bizGroupInfo: BizGroupInfo?) : ChatEvent()

    // 签证消息提示
    data class VisaTipsInfo(val visaTipsBean: VisaTipsBean?) : ChatEvent()
}
