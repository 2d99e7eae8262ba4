/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: log the IM account in and
 * out. Only the members the app calls; see NIMClient for what the stand-in does.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
