/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: how a team's messages notify this account.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
