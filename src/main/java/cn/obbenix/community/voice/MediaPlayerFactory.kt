/*
 * Creates a new, unconfigured MediaPlayer each time it is invoked as a function.
 */
package cn.obbenix.community.voice

import android.media.MediaPlayer

object MediaPlayerFactory : () -> MediaPlayer {
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }
}
