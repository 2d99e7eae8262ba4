/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: whether a message was sent by
 * this account (Out) or received (In). Only the members the app calls; see NIMClient and ImMessages.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
