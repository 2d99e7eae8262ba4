package cn.obbenix.camerax

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The picture of CameraEngine.takePicture: the captured image as an upright bitmap (turned by the
 * image's rotation, mirrored when flip is true); a capture error resumes with the exception.
 */
fun takePictureCallback(
    cont: CancellableContinuation<Bitmap?>,
    engine: CameraEngine,
    flip: Boolean
): ImageCapture.OnImageCapturedCallback = object : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        val bitmap = image.use { it.toBitmap() to it.imageInfo.rotationDegrees }.let { (source, degrees) ->
            val matrix = Matrix().apply {
                postRotate(degrees.toFloat())
                if (flip) postScale(-1f, 1f)
            }
            if (degrees == 0 && !flip) source
            else Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
        if (cont.isActive) cont.resume(bitmap)
    }

    override fun onError(exception: ImageCaptureException) {
        if (cont.isActive) cont.resumeWithException(exception)
    }
}
