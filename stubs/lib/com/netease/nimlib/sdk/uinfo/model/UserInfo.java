/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a user's public profile.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
