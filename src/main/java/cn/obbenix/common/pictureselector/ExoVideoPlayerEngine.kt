/*
 * Plays PictureSelector video previews with ExoPlayer inside a StyledPlayerView that has no
 * controller. Each view gets a fresh ExoPlayer when it is attached to a window; on detach that
 * player is released and removed from the view. onStarPlayer, onPause, onResume and isPlaying
 * therefore act only while a player is attached. One shared Player.Listener is added to every
 * player and passes playback states and errors on to the registered OnPlayerListener list.
 */
package cn.obbenix.common.pictureselector

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPlayerListener
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class ExoVideoPlayerEngine : VideoPlayerEngine<StyledPlayerView> {
    /**
     * A copy-on-write list lets callbacks be added or removed while a playback event is being
     * dispatched.
     */
    private val listeners by lazy {
        CopyOnWriteArrayList<OnPlayerListener>()
    }

    private val playerListener by lazy {
        PlayerListener(this)
    }

    override fun onCreateVideoPlayer(context: Context?): View {
        // A null context fails here with an IllegalArgumentException, so no view is created.
        requireNotNull(context) {
            "视频播放器 Context 不能为空"
        }
        val playerView = StyledPlayerView(context)
        playerView.useController = false
        return playerView
    }

    override fun onStarPlayer(exoPlayer: StyledPlayerView?, media: LocalMedia?) {
        val player = exoPlayer?.player ?: return
        val path = media?.availablePath ?: return
        val mediaItem = when {
            PictureMimeType.isContent(path) -> MediaItem.fromUri(Uri.parse(path))
            PictureMimeType.isHasHttp(path) -> MediaItem.fromUri(path)
            else -> MediaItem.fromUri(Uri.fromFile(File(path)))
        }
        // Loop mode follows the global selector config: with looping on, the item repeats;
        // otherwise playback stops at the end and STATE_ENDED is reported.
        player.repeatMode = if (SelectorProviders.getInstance().selectorConfig.isLoopAutoPlay) {
            Player.REPEAT_MODE_ALL
        } else {
            Player.REPEAT_MODE_OFF
        }
        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()
    }

    override fun onPlayerAttachedToWindow(exoPlayer: StyledPlayerView?) {
        exoPlayer?.let {
            val player = ExoPlayer.Builder(it.context).build()
            it.player = player
            player.addListener(playerListener)
        }
    }

    override fun onPlayerDetachedFromWindow(exoPlayer: StyledPlayerView?) {
        val player = exoPlayer?.player ?: return
        player.removeListener(playerListener)
        player.release()
        exoPlayer.player = null
    }

    /**
     * Returns false when either the view or its player is null.
     */
    override fun isPlaying(exoPlayer: StyledPlayerView?): Boolean = exoPlayer?.player.let {
        it != null && it.isPlaying
    }

    override fun onPause(exoPlayer: StyledPlayerView?) {
        exoPlayer?.player?.pause()
    }

    override fun onResume(exoPlayer: StyledPlayerView?) {
        exoPlayer?.player?.play()
    }

    override fun destroy(exoPlayer: StyledPlayerView?) {
        val player = exoPlayer?.player ?: return
        player.removeListener(playerListener)
        player.release()
    }

    override fun addPlayListener(playerListener: OnPlayerListener?) {
        playerListener?.let {
            // Duplicates are ignored, so each listener is notified once per event.
            if (!listeners.contains(it)) {
                listeners.add(it)
            }
        }
    }

    override fun removePlayListener(playerListener: OnPlayerListener?) {
        if (playerListener != null) {
            // Passing null clears every registered listener.
            listeners.remove(playerListener)
        } else {
            listeners.clear()
        }
    }

    private class PlayerListener(private val engine: ExoVideoPlayerEngine) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // STATE_IDLE is not forwarded; only buffering, ready and ended reach the listeners.
            when (playbackState) {
                Player.STATE_BUFFERING ->
                    for (i in 0 until engine.listeners.size) {
                        engine.listeners[i].onPlayerLoading()
                    }

                Player.STATE_READY ->
                    for (i in 0 until engine.listeners.size) {
                        engine.listeners[i].onPlayerReady()
                    }

                Player.STATE_ENDED ->
                    for (i in 0 until engine.listeners.size) {
                        engine.listeners[i].onPlayerEnd()
                    }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            for (i in 0 until engine.listeners.size) {
                engine.listeners[i].onPlayerError()
            }
        }
    }
}
