/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: per-contact message notification switch.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

public interface FriendService {
    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    boolean isNeedMessageNotify(String account);
}
