/*
 * Implements the voice engine with a MediaRecorder that writes AAC audio into an MPEG-4 file under
 * resPath, and a MediaPlayer that this class only pauses and releases. startRecording prepares and
 * starts the recorder, then a CountDownTimer reports the elapsed time to the session listener once
 * a second. pauseRecording and resumeRecording cancel that timer and rebuild it from the time
 * left. stopRecording ends every session, whether it is called from outside, when the timer
 * finishes, when the recorder reaches its maximum duration or file size, or when setup fails. It
 * reports state 2, frees the recorder, clears the timer and listener, and returns the output path.
 */
package cn.obbenix.community.voice

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import androidx.lifecycle.MutableLiveData
import java.io.File

internal class VoiceEngineImpl(
    private val context: Context,
    private val resPath: String
) : AxzVoiceEngine {
    // 播放器
    private var player: MediaPlayer? = null

    // 录音器
    private var recorder: MediaRecorder? = null

    // 录音结果加载地址
    private var outputPath = ""

    private var levelData: MutableLiveData<Int> = MutableLiveData()

    // 录音的最大时长
    private var maxDurationMs: Int = 121 * 1000

    private var timer : CountDownTimer? = null

    /**
     * This is the time left in the recording budget. The timer is rebuilt from it after a pause,
     * so the elapsed time goes on from where it stopped.
     */
    private var remainingMs: Long = maxDurationMs.toLong()

    private var playbackTimer : CountDownTimer? = null



    private var listener : AxzVoiceEngine.RecordListener? = null

    /**
     * Creates the result folder once, so later output files can be written straight into it.
     */
    init {
        val path = File(resPath)
        if (!path.exists()) {
            path.mkdirs()
        }
    }

    override fun resumeRecording() {
        // Does nothing when no session is running; if resume throws, the error is swallowed and
        // the timer stays stopped.
        if (recorder == null) return
        try {
            recorder?.resume()
            startTimer()
        } catch (ignore: RuntimeException) {
            // ignore RuntimeException
        }
    }

    override fun pauseRecording() {
        if (recorder == null) return
        try {
            recorder?.pause()
            cancelTimer()
        } catch (ignore: RuntimeException) {
            // ignore RuntimeException
        }
    }

    /**
     # 方法描述：开始录音
     */
    override fun startRecording(
        fileName: String?,
        onRecordListener: AxzVoiceEngine.RecordListener?
    ) {
        // A null or empty name starts nothing, and the listener is not told.
        if (fileName.orEmpty().isEmpty()) return
        onRecordListener?.onRecordState(1)
        val file = File(resPath, fileName)

        // A recorder that is still held is reset for reuse. Otherwise a new one is created, using
        // the constructor that takes a context on Android 12 (S) and later.
        recorder = recorder?.apply { reset() } ?: (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }).apply {
            setOnInfoListener { _, _, _ -> }
        }

        if (recorder == null) return
        outputPath = file.path
        try {
            recorder?.apply {
                setOutputFile(file.path)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setMaxDuration(maxDurationMs)
                prepare()
                start()
            }
            // Each new session resets the budget to the full 121000 ms before the timer starts.
            remainingMs = maxDurationMs.toLong()
            startTimer()
            listener = onRecordListener
            // Replaces the empty info listener, so reaching the recorder's own duration or size
            // limit ends the session the same way the timer does.
            recorder?.setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED -> stopRecording()
                    MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED -> stopRecording()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The listener is set first so the failed start still gets state 2. The path is then
            // cleared, so stopRecording returns an empty string until the next successful start.
            listener = onRecordListener
            stopRecording()
            outputPath = ""
        }


    }

    private fun startTimer(){
        cancelTimer()
        // The countdown starts from remainingMs rather than the full budget, so a resumed session
        // goes on from where it was paused.
        timer = object : CountDownTimer(remainingMs, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMs = millisUntilFinished
                // Elapsed time is the budget minus the time left: with a 121000 ms budget and
                // 95000 ms left, 26000 ms gives 00:26.
                val currentDuration = maxDurationMs - millisUntilFinished
                val seconds = (currentDuration / 1000) % 60
                val minutes = (currentDuration / 1000) / 60
                val timeLeftFormatted = String.format("%02d:%02d", minutes, seconds)
                Log.e("TAG", "onTick:  timeLeftFormatted----------- $timeLeftFormatted")
                listener?.onTimerTick(recordTimer = timeLeftFormatted,currDuration = currentDuration)
            }

            override fun onFinish() {
                Log.e("TAG", "onTick: --------------------- onFinish" )
                // When the countdown reaches zero, the session ends through the same stop path.
                stopRecording()
            }
        }.start()
    }

    private fun cancelTimer(){
        try {
            timer?.cancel()
        }catch (ignore : RuntimeException){

        }
        timer = null
    }

    /**
     * Frees only the player and its playback timer; the recorder is freed by stopRecording.
     */
    override fun release() {
        try {
            playbackTimer?.cancel()
            playbackTimer = null
            player?.release()
        } catch (ignore: RuntimeException) {
            // ignore RuntimeException
        }
    }

    @UiThread
    @MainThread
    override fun pausePlayer() {
        try {
            player?.pause()
        } catch (ignore: RuntimeException) {
            // ignore RuntimeException
        }
    }

    /**
     # 方法描述：结束录音
     */
    override fun stopRecording(): String {
        // State 2 goes to the current session's listener before teardown begins.
        listener?.onRecordState(2)
        // The info listener is removed first, so the recorder no longer calls back into this
        // method while it is being stopped.
        recorder?.run { setOnInfoListener(null) }
        try {
            recorder?.run {
                // stop() throws a RuntimeException when no valid audio was recorded. It is ignored
                // and the recorder is still released and dropped.
                try {
                    stop()
                } finally {
                    release()
                }
            }
        } catch (ignore: RuntimeException) {
            // ignore RuntimeException
        }
        // The recorder is dropped even when stop failed, so the next startRecording creates a new
        // one.
        this.recorder = null
        cancelTimer()
        listener = null
        // This is the file of the last successful start, or empty if setup failed.
        return outputPath
    }
}
