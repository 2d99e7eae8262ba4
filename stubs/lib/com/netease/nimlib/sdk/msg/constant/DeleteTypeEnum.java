/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: where a deleted conversation is deleted.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum DeleteTypeEnum {
    LOCAL, REMOTE, LOCAL_AND_REMOTE
}
