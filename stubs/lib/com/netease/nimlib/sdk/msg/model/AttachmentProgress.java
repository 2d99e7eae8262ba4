/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: upload progress of a message's attachment.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

public interface AttachmentProgress {
    long getTransferred();

    long getTotal();
}
