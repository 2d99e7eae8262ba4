/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a pending request, run when
 * its callback is set. Only the members the app calls; see NIMClient for what the stand-in does.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
