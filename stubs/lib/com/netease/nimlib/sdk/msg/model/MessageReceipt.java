/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a read receipt of a one-to-one conversation.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

public interface MessageReceipt {
    String getSessionId();

    long getTime();
}
