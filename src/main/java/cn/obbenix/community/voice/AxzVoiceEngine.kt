/*
 * Declares the recording and playback operations of a voice engine and makes the engine a
 * lifecycle observer, so a host screen's events drive it. Builder collects a context and an
 * optional owner. It builds a VoiceEngineImpl on the application context with a cache folder for
 * results, then registers it with the owner. After that, the owner's resume and pause events
 * resume and pause recording, and its destroy event releases the engine, stops recording and
 * unregisters it.
 */
package cn.obbenix.community.voice

import android.content.Context
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.obbenix.base.BaseApp

interface AxzVoiceEngine: LifecycleEventObserver {

    /***
     * @brief 开始录音
     */
    fun startRecording(
        fileName: String?,
        onRecordListener: RecordListener?
    )

    /***
     * @brief 停止录音
     */
    fun stopRecording(): String

    interface RecordListener {

        @MainThread
        @UiThread
        fun onRecordState(state: Int)

        @MainThread
        @UiThread
        fun onTimerTick(recordTimer: String, currDuration: Long)

    }

    @UiThread
    @MainThread
    fun resumeRecording()

    @UiThread
    @MainThread
    fun pauseRecording()

    @UiThread
    @MainThread
    fun pausePlayer()


    @UiThread
    @MainThread
    fun release()

    class Builder {
        // 上下文，推荐Application
        private var context: Context? = null

        // 录音结果缓存地址
        private var cachePath: String = "${BaseApp.instance().cacheDir.path}/m4a/"

        private var owner: LifecycleOwner? = null

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setOwner(owner: LifecycleOwner): Builder {
            this.owner = owner
            return this
        }

        fun build(): AxzVoiceEngine {
            // Only the context is required; without an owner the engine gets no lifecycle events,
            // and the caller must release and stop it itself.
            val context = requireNotNull(this.context) { "context not be null" }
            return VoiceEngineImpl(
                context = context.applicationContext,
                resPath = cachePath
            ).also { engine -> owner?.lifecycle?.addObserver(engine) }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumeRecording()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Pausing also cancels the implementation's elapsed-time timer, so ticks stop
                // while the screen is paused.
                pauseRecording()
                pausePlayer()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // release frees the player first; stopRecording then frees the recorder, and the
                // path it returns is dropped here.
                release()
                stopRecording()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
