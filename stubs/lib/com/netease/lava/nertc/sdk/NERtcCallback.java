/*
 * Plain stand-in for NERTC (com.netease.lava.nertc), NetEase's RTC media engine: a device/engine that is
 * not rebuilt here (no registry serves it, and its native libraries could not load on a JVM host).
 * What the engine reports: the local join and leave, remote users joining and leaving.
 * Only the members the app calls; see com.netease.lava.nertc.sdk.NERtcEx for what the stand-in does.
 */
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
    default void onJoinChannel(int result, long channelId, long elapsed, long uid) {}

    default void onLeaveChannel(int result) {}

    /** @deprecated the form without extra info */
    @Deprecated
    default void onUserJoined(long uid) {}

    default void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {}

    /** @deprecated the form without extra info */
    @Deprecated
    default void onUserLeave(long uid, int reason) {}

    default void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) {}

    default void onDisconnect(int reason) {}
}
