/*
 * Stand-in for the GSY video player's manager (com.shuyu.gsyvideoplayer, not served by the registries).
 * A video player is a renderer: the stand-in player (video.StandardGSYVideoPlayer) plays nothing, so there
 * is no playback to release. Written from the app's callers (home's CheckVersionOrAdDialog, the video player screen).
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    /** Releases every playing video: none plays here. */
    public static void releaseAllVideos() {
    }
}
