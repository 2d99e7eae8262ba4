/*
 * Plain stand-in for NERTC (com.netease.lava.nertc), NetEase's RTC media engine: a device/engine that is
 * not rebuilt here (no registry serves it, and its native libraries could not load on a JVM host).
 * Screen-share settings.
 * Only the members the app calls; see com.netease.lava.nertc.sdk.NERtcEx for what the stand-in does.
 */
package com.netease.lava.nertc.sdk.video;

public class NERtcScreenConfig {
    public int videoProfile;
    public NERtcEncodeConfig.NERtcVideoFrameRate frameRate;
}
