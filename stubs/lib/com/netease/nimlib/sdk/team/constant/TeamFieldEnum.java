/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a team field that an update notification names.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, Introduce, Announcement, ICON, VerifyType, InviteMode, TeamUpdateMode, BeInviteMode, AllMute, Extension
}
