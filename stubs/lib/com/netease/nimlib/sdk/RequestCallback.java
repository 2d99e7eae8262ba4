/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: the answer to a request.
 * Only the members the app calls; see NIMClient for what the stand-in does.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
