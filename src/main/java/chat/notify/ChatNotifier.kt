/*
 * Decides how incoming IM messages appear in notifications: makeCategory puts text, media and file
 * messages, plus robot custom messages, under one "msg" group, and makeNotifyContent gives text
 * only for robot cards and locations. Revoke tips and tickers always return null.
 */
package chat.notify

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import im.attachment.RobotCustomAttachment

class ChatNotifier : MessageNotifierCustomization {

    /**
     * 社交属性通知栏，根据不同消息内容需求进行分组
     * 默认本地分组方式
     * @return 返回需要分组的group字符串
     */
    override fun makeCategory(message: IMMessage?): String? =
        when (message?.msgType) {
            // A null message falls through to else and gets no category.
            MsgTypeEnum.audio,
            MsgTypeEnum.file,
            MsgTypeEnum.image ,
            MsgTypeEnum.text,
            MsgTypeEnum.video -> "msg"
            // Other custom attachments, and every type not listed, get null.
            MsgTypeEnum.custom -> if (message?.attachment is RobotCustomAttachment) "msg" else null
            else -> null
        }

    /**
     * 设置需要发送通知栏的消息类型与发送的通知内容
     * @param nick 发送消息的人
     * @param message 发送的消息
     * @return 需要在通知栏提示的字符串（为null则发出默认通知内容）
     */
    override fun makeNotifyContent(nick: String?, message: IMMessage?): String? =
        when (message?.msgType) {
            MsgTypeEnum.custom -> {
                if (message?.attachment is RobotCustomAttachment) {
                    val attachment: RobotCustomAttachment? =
                        message?.attachment as RobotCustomAttachment
                    // A robot card with no body or content gives null here.
                    attachment?.body?.cardContent
                } else {
                    null
                }
            }
            // Location messages show a fixed not-supported notice in place of their content.
            MsgTypeEnum.location -> "当前版本暂不支持"
            else -> null
        }

    /**
     * 自定义消息提示(如消息撤回消息)
     * 默认本地提示
     * @return 消息提醒字符串
     */
    override fun makeRevokeMsgTip(revokeAccount: String?, item: IMMessage?): String? {
        return null
    }

    /**
     * 设置当接受到消息时，状态栏Ticker，默认为nick: content（锁屏状态下只显示ticker）
     * @param nick 消息发送者的用户信息
     * @param message 消息体
     */
    override fun makeTicker(nick: String?, message: IMMessage?): String? {
        return null
    }
}
