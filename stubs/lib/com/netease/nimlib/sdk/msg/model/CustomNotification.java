/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a system notification (not a message) sent to an account.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

import java.util.Map;

public interface CustomNotification {
    String getContent();

    Map<String, Object> getPushPayload();
}
