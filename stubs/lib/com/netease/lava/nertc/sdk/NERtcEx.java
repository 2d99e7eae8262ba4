/*
 * Plain stand-in for NERTC (com.netease.lava.nertc), NetEase's RTC media engine: a device/engine that is
 * not rebuilt here (no registry serves it, and its native libraries could not load on a JVM host).
 * The engine: joins a channel by name and reports its own join, and as remote users the accounts that
 * joined the signalling channel of that name (their RTC uids); captures, sends and renders nothing.
 * Only the members the app calls; see com.netease.lava.nertc.sdk.NERtcEx for what the stand-in does.
 */
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.nimlib.sdk.Signalling;

public class NERtcEx {
    /** The engine's codes: not initialized (30005), already in a channel (30001), wrong argument (30003). */
    public static final int ERR_UNINITIALIZED = 30005;
    public static final int ERR_IN_CHANNEL = 30001;
    public static final int ERR_INVALID_PARAM = 30003;

    private static final NERtcEx INSTANCE = new NERtcEx();

    private NERtcCallback callback;
    private String channel;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void setParameters(NERtcParameters parameters) {
    }

    public int init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        if (appKey == null || appKey.isEmpty() || callback == null) return ERR_INVALID_PARAM;
        this.callback = callback;
        return 0;
    }

    public synchronized int joinChannel(String token, String channelName, long uid) {
        if (callback == null) return ERR_UNINITIALIZED;
        if (channel != null) return ERR_IN_CHANNEL;
        if (channelName == null || channelName.isEmpty() || uid <= 0) return ERR_INVALID_PARAM;
        channel = channelName;
        callback.onJoinChannel(0, channelName.hashCode(), 0, uid);
        for (long other : Signalling.memberUids(channelName)) {
            if (other != uid) callback.onUserJoined(other, null);
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return ERR_UNINITIALIZED;
        channel = null;
        if (callback != null) callback.onLeaveChannel(0);
        return 0;
    }

    public synchronized void release() {
        if (channel != null) leaveChannel();
        callback = null;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int setupLocalSubStreamVideoCanvas(IVideoRender render) {
        return 0;
    }

    public int setupRemoteSubStreamVideoCanvas(IVideoRender render, long uid) {
        return 0;
    }

    public int subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
        return channel == null ? ERR_UNINITIALIZED : 0;
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
    }

    /** Screen capture needs the device's media projection: refused here. */
    public int startScreenCapture(NERtcScreenConfig config, Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
        return ERR_UNINITIALIZED;
    }

    public void stopScreenCapture() {
    }
}
