/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: which way a history query walks from its anchor.
 * Only the members the app calls; see NIMClient and ImMessages for what the stand-in does.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
