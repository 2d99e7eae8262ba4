// Stand-in for the Volcengine VOD player's engine callback (com.ss.ttvideoengine, not served): what an
// engine reports to the app while it plays. Nothing plays here, so nothing calls it.
package com.ss.ttvideoengine;

public interface VideoEngineCallback {
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
    }
}
