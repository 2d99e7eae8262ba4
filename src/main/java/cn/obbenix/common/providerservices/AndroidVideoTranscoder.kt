/*
 * Runs a Media3 Transformer export as a suspending call that re-encodes one video to H.264 video
 * and AAC audio at a target size, frame rate and bitrate. transcode moves to the main dispatcher,
 * builds a Transformer with a listener, and registers it in the shared activeTransformer slot. It
 * then starts the export and polls progress every 500 ms on the main Handler. Completion, error
 * and cancellation each claim that slot with compareAndSet, so only the first of them stops
 * polling and ends the coroutine. cancelAsync cancels the stored continuation, whose cancellation
 * handler stops the Transformer and deletes partial output.
 */
package cn.obbenix.common.providerservices

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.FrameDropEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds at most one export at a time; the state fields are atomic because cancelAsync and
 * coroutine cancellation handlers can run off the main thread.
 */
@UnstableApi
internal class AndroidVideoTranscoder(context: Context, private val logTag: String) {
    /**
     * The Transformer and encoder factory get the application context rather than the caller's
     * context.
     */
    private val appContext = context.applicationContext
    /**
     * Every Transformer call and every progress poll is routed through this handler so it runs on
     * the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null while idle; a listener or runnable whose transformer no longer matches this value does
     * nothing.
     */
    private val activeTransformer = AtomicReference<Transformer?>()
    /**
     * Kept so cancelAsync can cancel the running coroutine without holding a reference to it.
     */
    private val activeContinuation = AtomicReference<CancellableContinuation<ExportResult>?>()

    /**
     * Can be called from any thread; the work is posted, so it runs after callbacks already queued
     * on the main looper.
     */
    fun cancelAsync() {
        mainHandler.post { cancelActiveExport() }
    }

    private fun cancelActiveExport() {
        // getAndSet(null) cancels a continuation at most once across repeated calls; cancelling
        // fires the invokeOnCancellation handler in transcode, which does the actual teardown,
        // while the log line is written even when nothing was running.
        activeContinuation.getAndSet(null)
            ?.cancel(CancellationException("系统视频转码已取消"))
        Log.w(logTag, "MediaCodec cancellation requested")
    }

    /**
     * Returns the ExportResult on success and throws the ExportException on failure; it throws
     * IllegalStateException if an export is already active and CancellationException when
     * cancelled, and deletes the file at outputPath on failure or cancellation.
     */
    suspend fun transcode(
        inputPath: String,
        outputPath: String,
        targetWidth: Int,
        targetHeight: Int,
        targetFrameRate: Int,
        bitrate: Int,
        traceId: String,
        onProgress: ((Int) -> Unit)?,
    ): ExportResult {
        // Transformer and the progress polling run on the main looper
        return withContext(Dispatchers.Main.immediate) {
            val outputFile = File(outputPath)
            // Creates missing parent directories and removes any earlier file so nothing stale
            // sits at outputPath.
            outputFile.parentFile?.mkdirs()
            outputFile.delete()
            // elapsedRealtime is monotonic, so the logged elapsed times are unaffected by
            // wall-clock changes.
            val startMs = SystemClock.elapsedRealtime()
            suspendCancellableCoroutine { continuation ->
                val progressHolder = ProgressHolder()
                // lateinit because the listener and runnable refer to these before they are built;
                // listener callbacks can only fire after start.
                lateinit var transformer: Transformer
                lateinit var progressRunnable: Runnable
                val listener = object : Transformer.Listener {
                    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                        // finishExport runs the block only if this transformer still owns the
                        // slot, so a completion that races a cancellation cannot resume twice.
                        finishExport(transformer, continuation, progressRunnable) {
                            val elapsedMs = SystemClock.elapsedRealtime() - startMs
                            Log.i(
                                logTag,
                                "[$traceId] MediaCodec export completed elapsed=${elapsedMs}ms " +
                                    "size=${exportResult.fileSizeBytes} video=${exportResult.videoMimeType} " +
                                    "encoder=${exportResult.videoEncoderName} audio=${exportResult.audioMimeType} " +
                                    "encoder=${exportResult.audioEncoderName} " +
                                    "dimensions=${exportResult.width}x${exportResult.height}"
                            )
                            // Skips resuming when the coroutine was cancelled in the meantime.
                            if (continuation.isActive) {
                                continuation.resume(exportResult)
                            }
                        }
                    }

                    override fun onError(
                        composition: Composition,
                        exportResult: ExportResult,
                        exportException: ExportException,
                    ) {
                        finishExport(transformer, continuation, progressRunnable) {
                            // Removes the partial output of the failed export before reporting the
                            // error.
                            outputFile.delete()
                            val elapsedMs = SystemClock.elapsedRealtime() - startMs
                            Log.e(
                                logTag,
                                "[$traceId] MediaCodec export failed elapsed=${elapsedMs}ms " +
                                    "code=${exportException.errorCodeName} codec=${exportException.codecInfo}",
                                exportException,
                            )
                            if (continuation.isActive) {
                                continuation.resumeWithException(exportException)
                            }
                        }
                    }

                    // Reached because encoder fallback is enabled; the adjusted request is only
                    // logged and the export continues.
                    override fun onFallbackApplied(
                        composition: Composition,
                        originalTransformationRequest: TransformationRequest,
                        fallbackTransformationRequest: TransformationRequest,
                    ) {
                        Log.w(
                            logTag,
                            "[$traceId] MediaCodec internal fallback applied " +
                                "original=$originalTransformationRequest fallback=$fallbackTransformationRequest",
                        )
                    }
                }
                // Fallback lets the encoder factory pick settings the device supports when the
                // requested bitrate or format is not accepted.
                val encoderFactory = DefaultEncoderFactory.Builder(appContext)
                    .setRequestedVideoEncoderSettings(
                        VideoEncoderSettings.Builder()
                            .setBitrate(bitrate)
                            .build(),
                    )
                    .setEnableFallback(true)
                    .build()
                transformer = Transformer.Builder(appContext)
                    .setVideoMimeType(MimeTypes.VIDEO_H264)
                    .setAudioMimeType(MimeTypes.AUDIO_AAC)
                    .setEncoderFactory(encoderFactory)
                    .addListener(listener)
                    .build()
                progressRunnable = object : Runnable {
                    // Starts at -1 so the first available value, even 0, is reported.
                    private var lastProgress = -1

                    override fun run() {
                        // Ends the polling loop once this export is no longer active; this also
                        // stops a run that was already queued when removeCallbacks was called.
                        if (activeTransformer.get() !== transformer) {
                            return
                        }
                        // When progress is not available the value is skipped, but polling
                        // continues.
                        if (transformer.getProgress(progressHolder) ==
                            Transformer.PROGRESS_STATE_AVAILABLE
                        ) {
                            val progress = progressHolder.progress
                            if (progress != lastProgress) {
                                lastProgress = progress
                                onProgress?.invoke(progress)
                                Log.d(logTag, "[$traceId] MediaCodec progress=${progress}%")
                            }
                        }
                        // Reschedules itself; the loop ends only through the ownership check above
                        // or removeCallbacks.
                        mainHandler.postDelayed(this, 500)
                    }
                }
                // The handler may run on any thread, so it only clears the continuation slot here
                // and posts the Transformer teardown to the main looper.
                continuation.invokeOnCancellation {
                    activeContinuation.compareAndSet(continuation, null)
                    mainHandler.post(object : Runnable {
                        override fun run() {
                            // Tears down only if completion or error has not already claimed the
                            // slot.
                            if (activeTransformer.compareAndSet(transformer, null)) {
                                mainHandler.removeCallbacks(progressRunnable)
                                transformer.cancel()
                                outputFile.delete()
                                Log.w(logTag, "[$traceId] MediaCodec export cancelled")
                            }
                        }
                    })
                }
                try {
                    // If another export holds the slot this throws; the catch below resumes this
                    // call with the exception and leaves the other export's slot untouched.
                    check(activeTransformer.compareAndSet(null, transformer)) {
                        "已有系统视频转码任务"
                    }
                    activeContinuation.set(continuation)
                    val inputUri = if (
                        inputPath.startsWith("content://") ||
                        inputPath.startsWith("file://")
                    ) {
                        Uri.parse(inputPath)
                    } else {
                        Uri.fromFile(File(inputPath))
                    }
                    // The first list holds audio processors and stays empty; video effects apply
                    // in order, dropping frames to the target rate and then scaling so the whole
                    // frame fits within targetWidth by targetHeight.
                    val effects = Effects(
                        emptyList(),
                        listOf(
                            FrameDropEffect.createDefaultFrameDropEffect(targetFrameRate.toFloat()),
                            Presentation.createForWidthAndHeight(
                                targetWidth,
                                targetHeight,
                                Presentation.LAYOUT_SCALE_TO_FIT,
                            ),
                        ),
                    )
                    val editedMediaItem = EditedMediaItem.Builder(MediaItem.fromUri(inputUri))
                        .setFrameRate(targetFrameRate)
                        .setEffects(effects)
                        .build()
                    Log.i(
                        logTag,
                        "[$traceId] MediaCodec export start input=$inputPath output=$outputPath " +
                            "target=${targetWidth}x$targetHeight fps=$targetFrameRate bitrate=$bitrate",
                    )
                    // Polling is posted after start, so the first poll already sees a started
                    // transformer.
                    transformer.start(editedMediaItem, outputPath)
                    mainHandler.post(progressRunnable)
                } catch (throwable: Exception) {
                    // Undoes the registration when check, URI parsing or start throws, then
                    // resumes the coroutine with that exception.
                    activeTransformer.compareAndSet(transformer, null)
                    activeContinuation.compareAndSet(continuation, null)
                    mainHandler.removeCallbacks(progressRunnable)
                    outputFile.delete()
                    if (continuation.isActive) {
                        continuation.resumeWithException(throwable)
                    }
                }
            }
        }
    }

    /**
     * Shared by onCompleted and onError; it returns without running onFinished when the slot no
     * longer holds expectedTransformer, for example after cancellation already tore it down.
     */
    private inline fun finishExport(
        expectedTransformer: Transformer,
        continuation: CancellableContinuation<ExportResult>,
        progressRunnable: Runnable,
        onFinished: () -> Unit,
    ) {
        if (!activeTransformer.compareAndSet(expectedTransformer, null)) {
            return
        }
        activeContinuation.compareAndSet(continuation, null)
        mainHandler.removeCallbacks(progressRunnable)
        onFinished()
    }
}
