/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a conversation pinned to the top of the list.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface StickTopSessionInfo {
    String getSessionId();

    SessionTypeEnum getSessionType();
}
