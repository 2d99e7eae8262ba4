/*
 * Stand-in for the NetEase IM (NIM) SDK's signalling (avsignalling), whose cloud can't be had here:
 * the answer to an invite.
 * Only the members the app calls; see com.netease.nimlib.sdk.Signalling for what the stand-in does.
 */
package com.netease.nimlib.sdk.avsignalling.constant;

public enum InviteAckStatus {
    REJECT, ACCEPT
}
