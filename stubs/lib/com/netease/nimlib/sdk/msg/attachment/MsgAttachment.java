/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a message's attachment.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    /** The attachment as the text that travels with the message. */
    String toJson(boolean send);
}
