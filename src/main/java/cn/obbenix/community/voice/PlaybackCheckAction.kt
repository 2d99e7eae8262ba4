package cn.obbenix.community.voice

import android.util.Log

import util.showToast

/**
 * Stops playback with a toast if the player has not started playing.
 */
class PlaybackCheckAction(private val service: VoicePlayerService)  : () -> Unit {
    override fun invoke() {
        Log.e("TAG", "start: -----")
        // Not playing when this runs counts as failure, so it shows a toast and sets STOP.
        if (!service.mediaPlayer.isPlaying) {
            showToast(service, "网络信号不佳，播放失败")
            service.updateState(VoicePlayerService.PlayState.STOP)
        }
    }
}
