// Stand-in for the face liveness SDK's manager (com.baidu.idl.face.platform, not served; a face liveness
// engine is not rebuilt here). It keeps the application context and hands out capture strategies that
// find a face in the camera's preview frames with Android's own android.media.FaceDetector; "liveness"
// only asks that the face stays in view over several frames.
package com.baidu.idl.face.platform

import android.content.Context

class FaceSDKManager private constructor() {

    var context: Context? = null
        private set

    val isInitialized: Boolean get() = context != null

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** A strategy for one capture: [liveness] asks for the face in [LIVENESS_FRAMES] frames in a row. */
    fun getCaptureStrategy(liveness: Boolean, callback: FaceCaptureCallback): FaceCaptureStrategy =
        FaceCaptureStrategy(if (liveness) LIVENESS_FRAMES else 1, callback)

    fun release() {
        context = null
    }

    companion object {
        const val LIVENESS_FRAMES = 3

        private val shared by lazy { FaceSDKManager() }

        @JvmStatic
        fun getInstance(): FaceSDKManager = shared
    }
}
