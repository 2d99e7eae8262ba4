/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a file sent with a message.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.attachment;

public abstract class FileAttachment implements MsgAttachment {
}
