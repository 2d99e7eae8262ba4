/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: one entry of the conversation list.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Time of the session's last message, ms. */
    long getTime();

    /** Text of the session's last message. */
    String getContent();

    String getFromAccount();

    int getUnreadCount();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    /** Uuid of the session's last message. */
    String getRecentMessageId();
}
