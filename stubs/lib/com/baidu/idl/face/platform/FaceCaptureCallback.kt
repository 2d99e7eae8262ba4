// Stand-in for the face liveness SDK's capture callback (com.baidu.idl.face.platform, not served).
package com.baidu.idl.face.platform

interface FaceCaptureCallback {
    /** Whether the last frame held a face (for the screen's tip). */
    fun onFaceStatus(faceFound: Boolean)

    /** Once per capture: base64 JPEGs of the face crop and of the whole frame. */
    fun onCaptured(cropFaceBase64: String, srcFaceBase64: String)
}
