/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: turns a custom message's attachment text into its attachment.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
