/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: a pending request, answered when its callback is set.
 * Only the members the app calls; see NIMClient and ImCloud for what the stand-in does.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
