package cn.obbenix.ui.voice

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The one voice player of the app, bound by every VoicePlayView and VoicePlayerLifecycle. It plays
 * one source (a URL or a file path) at a time with a MediaPlayer and tells every listener how that
 * source's playback changes; a new source stops the previous one.
 */
class VoicePlayerService : Service() {

    enum class PlaybackState { NORMAL, LOADING, READY, PLAYING, PAUSE, RESUME, STOP, ERROR }

    interface PlayStateListener {
        fun onPlayStateChanged(source: String?, playbackState: PlaybackState)
        fun onDurationChanged(source: String?, duration: Long)
    }

    /** Binds and unbinds the service for a view or a page. */
    class Registry internal constructor() {
        fun bind(context: Context, connection: ServiceConnection): Boolean =
            context.bindService(Intent(context, VoicePlayerService::class.java), connection, Context.BIND_AUTO_CREATE)

        fun unbind(context: Context, connection: ServiceConnection) {
            runCatching { context.unbindService(connection) }
        }
    }

    private val listeners = CopyOnWriteArraySet<PlayStateListener>()
    internal var player: MediaPlayer? = null
    private var source: String? = null
    private var state = PlaybackState.NORMAL
    private val binder = PlayerBinder()

    inner class PlayerBinder : Binder() {
        /** Plays [source]; for the source already playing it pauses, for a paused one it resumes. */
        fun play(source: String?) {
            if (source.isNullOrEmpty()) return
            if (source == this@VoicePlayerService.source) {
                when (state) {
                    PlaybackState.PLAYING, PlaybackState.RESUME -> return pause()
                    PlaybackState.PAUSE -> return resume()
                    PlaybackState.LOADING -> return
                    else -> {}
                }
            }
            start(source)
        }

        fun pause() {
            val mp = player ?: return
            if (state == PlaybackState.PLAYING || state == PlaybackState.RESUME) {
                mp.pause()
                update(PlaybackState.PAUSE)
            }
        }

        fun resume() {
            val mp = player ?: return
            if (state == PlaybackState.PAUSE) {
                mp.start()
                update(PlaybackState.RESUME)
            }
        }

        fun stop() {
            if (player == null) return
            release()
            update(PlaybackState.STOP)
        }

        fun addListener(listener: PlayStateListener) {
            listeners.add(listener)
        }

        fun removeListener(listener: PlayStateListener) {
            listeners.remove(listener)
        }

        /** The source the player holds and its state. */
        fun currentState(): Pair<String?, PlaybackState> = source to state

        /** The source the player holds. */
        fun currentUrl(): String? = source
    }

    private fun start(newSource: String) {
        if (player != null) {
            release()
            update(PlaybackState.STOP)
        }
        source = newSource
        update(PlaybackState.LOADING)
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build()
            )
            mp.setDataSource(newSource)
            mp.setOnPreparedListener {
                if (player !== it) return@setOnPreparedListener
                listeners.forEach { l -> l.onDurationChanged(newSource, it.duration.toLong()) }
                it.start()
                update(PlaybackState.PLAYING)
            }
            mp.setOnCompletionListener {
                if (player !== it) return@setOnCompletionListener
                release()
                update(PlaybackState.READY)
            }
            mp.setOnErrorListener { it, _, _ ->
                if (player === it) {
                    release()
                    update(PlaybackState.ERROR)
                }
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            release()
            update(PlaybackState.ERROR)
        }
    }

    private fun release() {
        player?.let { runCatching { it.reset() }; it.release() }
        player = null
    }

    private fun update(newState: PlaybackState) {
        state = newState
        listeners.forEach { it.onPlayStateChanged(source, newState) }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        release()
        listeners.clear()
        super.onDestroy()
    }

    companion object {
        val registry = Registry()
    }
}
