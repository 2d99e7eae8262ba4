/*
 * Stand-in for the NetEase IM (NIM) SDK, whose cloud can't be had here: an observer of SDK events.
 * Only the members the app calls; see NIMClient for what the stand-in does.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
