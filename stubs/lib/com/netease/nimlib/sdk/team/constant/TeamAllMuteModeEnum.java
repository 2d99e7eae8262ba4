/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a team's all-members mute.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel, MuteNormal, MuteALL
}
