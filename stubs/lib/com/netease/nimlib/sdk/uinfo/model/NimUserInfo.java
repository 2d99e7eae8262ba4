/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: an IM account's profile.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
    /** The app's JSON about the user (labels, ...). */
    String getExtension();
}
