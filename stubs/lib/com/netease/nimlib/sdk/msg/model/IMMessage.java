/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: one chat message.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.util.Map;

public interface IMMessage {
    String getUuid();

    /** The other account of a one-to-one conversation, or the group's id. */
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    /** Text for the messages this stand-in carries. */
    MsgTypeEnum getMsgType();

    /** The attachment of a file, media or custom message; text messages carry none. */
    MsgAttachment getAttachment();

    /** Out when this account sent it, In when it was received. */
    MsgDirectionEnum getDirect();

    String getContent();

    long getTime();

    long getServerId();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> extension);

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    /** Asks for a read receipt of this message. */
    void setMsgAck();

    /** The sender's nickname at sending time (the stand-in keeps the account). */
    String getFromNick();

    /** Extension the sender attaches; it travels with the message. */
    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> extension);

    String getPushContent();

    void setPushContent(String pushContent);

    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> pushPayload);
}
