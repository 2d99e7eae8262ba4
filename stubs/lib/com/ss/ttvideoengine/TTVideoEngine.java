// Stand-in for the Volcengine VOD player engine (com.ss.ttvideoengine, not served): a renderer, not
// rebuilt. The app's video view (AxzTTVideoView) makes none here, so no engine ever reports a state.
package com.ss.ttvideoengine;

public class TTVideoEngine {
    private int playbackState;

    /** The engine's playback state (0 stopped, 1 playing, 2 paused, 3 error). */
    public int getPlaybackState() {
        return playbackState;
    }

    public int getHash() {
        return System.identityHashCode(this);
    }
}
