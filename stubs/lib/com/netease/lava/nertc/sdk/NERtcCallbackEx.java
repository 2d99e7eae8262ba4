/*
 * Plain stand-in for NERTC (com.netease.lava.nertc), NetEase's RTC media engine: a device/engine that is
 * not rebuilt here (no registry serves it, and its native libraries could not load on a JVM host).
 * The engine's further reports (none of them happens here: no media flows).
 * Only the members the app calls; see com.netease.lava.nertc.sdk.NERtcEx for what the stand-in does.
 */
package com.netease.lava.nertc.sdk;

public interface NERtcCallbackEx extends NERtcCallback {
    default void onUserSubStreamVideoStart(long uid, int maxProfile) {}

    default void onUserSubStreamVideoStop(long uid) {}

    default void onReJoinChannel(int result, long channelId) {}

    default void onError(int code) {}

    default void onWarning(int code) {}

    default void onReconnectingStart() {}

    default void onConnectionStateChanged(int state, int reason) {}

    default void onApiCallExecuted(String apiName, int result, String message) {}
}
