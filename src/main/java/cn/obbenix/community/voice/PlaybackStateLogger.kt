/*
 * Flow collector that logs each emitted time with the service player's playing state.
 */
package cn.obbenix.community.voice

import android.util.Log
import cn.obbenix.ui.voice.VoicePlayerService

import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateLogger(private val service: VoicePlayerService) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        logPlaybackState(value)
    }

    private fun logPlaybackState(time: Long) {

        // Logs null for the playing flag when the player is absent.
        Log.e("TAG", "start:  $time  ${service.player?.isPlaying}")
    }

}
