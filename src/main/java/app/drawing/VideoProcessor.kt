/*
 * Suspend contract for video preparation and transcoding, each with an optional Int progress
 * callback. prepareVideo defaults to "1080p", and cancel is a plain non-suspend call.
 */
package app.drawing

interface VideoProcessor {
    suspend fun prepareVideo(
        inputPath: String,
        outputPath: String,
        enableTranscoding: Boolean,
        videoResolution: String = "1080p",
        onProgress: ((Int) -> Unit)? = null
    ): String
    suspend fun videoTranscoding(inputPath: String, outputPath: String, onProgress: ((Int) -> Unit)? = null): Int
    fun cancel()
}
