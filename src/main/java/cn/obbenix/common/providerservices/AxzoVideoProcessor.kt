package cn.obbenix.common.providerservices

import android.media.MediaMetadataRetriever
import app.drawing.VideoProcessor
import cn.obbenix.base.BaseApp
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Makes recorded videos smaller before upload: re-encodes them as H.264/AAC with the system codecs
 * ([AndroidVideoTranscoder]), the shorter side brought down to the chosen resolution ("1080p", "720p",
 * "540p", "480p"; never up), the aspect ratio kept.
 */
class AxzoVideoProcessor : VideoProcessor {

    private val transcoder by lazy { AndroidVideoTranscoder(BaseApp.getContext(), TAG) }

    /** The path of the video to upload: the input itself when [enableTranscoding] is off, else [outputPath]. */
    override suspend fun prepareVideo(
        inputPath: String,
        outputPath: String,
        enableTranscoding: Boolean,
        videoResolution: String,
        onProgress: ((Int) -> Unit)?
    ): String {
        if (!enableTranscoding) return inputPath
        val (width, height) = targetSize(inputPath, shortSide(videoResolution))
        transcoder.transcode(
            inputPath, outputPath, width, height, FRAME_RATE,
            bitrate = width * height * FRAME_RATE / 10,
            traceId = UUID.randomUUID().toString().take(8),
            onProgress = onProgress
        )
        return outputPath
    }

    /** 0 when [outputPath] holds the 1080p copy, -1 when the export failed. */
    override suspend fun videoTranscoding(inputPath: String, outputPath: String, onProgress: ((Int) -> Unit)?): Int =
        try {
            prepareVideo(inputPath, outputPath, true, "1080p", onProgress)
            0
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            -1
        }

    override fun cancel() = transcoder.cancelAsync()

    companion object {
        private const val TAG = "AxzoVideoProcessor"
        private const val FRAME_RATE = 30

        /** "720p" -> 720; anything unreadable counts as 1080. */
        fun shortSide(resolution: String): Int = resolution.lowercase().removeSuffix("p").toIntOrNull() ?: 1080

        /** The output size: the input's, scaled so its shorter side is at most [shortSide], both even. */
        private fun targetSize(inputPath: String, shortSide: Int): Pair<Int, Int> {
            val retriever = MediaMetadataRetriever()
            val (width, height) = try {
                retriever.setDataSource(inputPath)
                val w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                val h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toIntOrNull() ?: 0
                if (rotation % 180 == 0) w to h else h to w
            } catch (e: RuntimeException) {
                0 to 0
            } finally {
                retriever.release()
            }
            if (width <= 0 || height <= 0) return shortSide * 16 / 9 to shortSide
            return scaleToShortSide(width, height, shortSide)
        }

        fun scaleToShortSide(width: Int, height: Int, shortSide: Int): Pair<Int, Int> {
            val scale = minOf(1.0, shortSide.toDouble() / minOf(width, height))
            val even = { v: Double -> (v.toInt() / 2) * 2 }
            return even(width * scale) to even(height * scale)
        }
    }
}
