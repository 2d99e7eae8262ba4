/*
 * Stand-in for RxFFmpeg (io.microshow:RxFFmpeg, not served by a registry): the FFmpeg engine itself is not
 * rebuilt. Only the debug-log switch that the app sets at start is here.
 */
package io.microshow.rxffmpeg

class RxFFmpegInvoke private constructor() {

    /** Whether the engine writes its log. */
    var isDebug = false
        private set

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    companion object {
        private val shared by lazy { RxFFmpegInvoke() }

        @JvmStatic
        fun getInstance(): RxFFmpegInvoke = shared
    }
}
