package faceutil

/**
 * The last captured face, handed from the capture screen to the success screen (CollectionSuccessActivity)
 * as base64 JPEGs: too large for an intent.
 */
class FaceImageCache private constructor() {
    private var srcFaceBase64: String? = null
    private var cropFaceBase64: String? = null

    fun setSrcFaceBase64(value: String?) {
        srcFaceBase64 = value
    }

    fun setCropFaceBase64(value: String?) {
        cropFaceBase64 = value
    }

    /** The image to keep: the whole frame, or the crop when no frame was kept. */
    fun getFaceBase64(): String? = srcFaceBase64 ?: cropFaceBase64

    fun clear() {
        srcFaceBase64 = null
        cropFaceBase64 = null
    }

    companion object {
        private val shared by lazy { FaceImageCache() }

        @JvmStatic
        fun getInstance(): FaceImageCache = shared
    }
}
