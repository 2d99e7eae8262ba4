/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the kind of a message.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, audio, video, location, file, notification, custom
}
