/*
 * Judges whether a video's codecs, size and frame rate allow remuxing, and computes a scaled,
 * even-sized output frame. Both functions use the same bounds: "720p" means 1280x720, and any
 * other string means 1920x1080. Nothing is stored, so the calls are independent.
 */
package cn.obbenix.common.providerservices

import kotlin.math.floor

object ThrottledClickListener {

    data class OutputSize(val width: Int, val height: Int)

    data class Compatibility(
        val isCompliantMp4: Boolean,
        val canRemux: Boolean,
    )

    fun checkCompatibility(
        isMp4: Boolean,
        videoMime: String?,
        audioMime: String?,
        width: Int,
        height: Int,
        frameRate: Int,
        checkFrameRate: Boolean,
        videoResolution: String
    ): Compatibility {
        val isH264 = videoMime == "video/avc"
        /**
         * A null audio MIME counts as compatible, while a null video MIME fails the H.264 test.
         */
        val isAudioAac = audioMime == null || audioMime == "audio/mp4a-latm"
        val maxResolution = if (videoResolution == "720p")  1280 else 1920
        val maxVideoDimension = if (videoResolution == "720p")  720 else 1080
        /**
         * Orientation does not matter. A 1080x1920 portrait clip at 1080p passes because its long
         * side is 1920 and its short side is 1080. A zero or negative side fails.
         */
        val isResolutionSupported = maxOf(width, height) in 1..maxResolution && minOf(width, height) in 1..maxVideoDimension

        val isContainerSupported = isMp4
        // Frames above 30 fps only block remuxing when the frame-rate check is enabled
        val canRemux = isH264 &&isAudioAac &&isResolutionSupported &&
                (!checkFrameRate ||frameRate == 0 ||frameRate <= 30)
        /**
         * isCompliantMp4 also needs the MP4 container, so it can be true only when canRemux is.
         */
        return Compatibility(
            isCompliantMp4= isContainerSupported && canRemux,
            canRemux = canRemux,
        )
    }

    fun alignToEven(value: Int): Int {
        // This rounds toward zero to an even number, so 721 becomes 720 and -3 becomes -2.
        return value - (value % 2)
    }

    fun calculateOutputSize(width: Int, height: Int, rotation: Int, videoResolution: String): OutputSize {
        val maxSize = if (videoResolution == "720p")  1280 else 1920
        val maxVideoDimension = if (videoResolution == "720p")  720 else 1080
        // A rotation of 90 or 270 swaps width and height.
        val transposedWidth = if (rotation % 180 == 0) width else height
        val transposedHeight = if (rotation % 180 == 0) height else width
        val transposedWidthOrDefault = if (transposedWidth > 0) transposedWidth else 1280
        val transposedHeightOrDefault = if (transposedHeight > 0) transposedHeight else 720
        // The scale is capped at 1, so frames are never enlarged. For example, 3840x2160 at 1080p
        // gives min(1920/3840, 1080/2160) = 0.5, which yields 1920x1080.
        val scale = minOf(
            1.0,
            minOf(
                maxSize.toDouble() / maxOf(transposedWidthOrDefault, transposedHeightOrDefault),
                maxVideoDimension.toDouble() / minOf(transposedWidthOrDefault, transposedHeightOrDefault),
            ),
        )
        val outputWidth = maxOf(2, floor(transposedWidthOrDefault * scale).toInt())
        val outputHeight = maxOf(2, floor(transposedHeightOrDefault * scale).toInt())
        return OutputSize(width = alignToEven(outputWidth), height = alignToEven(outputHeight))
    }
}
