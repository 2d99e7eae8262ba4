/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: per-message switches.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig {
    /** false: the message doesn't raise its conversation's unread count. */
    public boolean enableUnreadCount = true;
}
