/*
 * Starts the wrapped player when invoked, so the player must already be prepared.
 */
package cn.obbenix.community.voice

import android.media.MediaPlayer

class MediaStartAction(private val mp: MediaPlayer) : () -> Unit {
    override fun invoke() {
        mp.start()
    }
}
