/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the state of the data sync
 * that follows a login.
 */
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
