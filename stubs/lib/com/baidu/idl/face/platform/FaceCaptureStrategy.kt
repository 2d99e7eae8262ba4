// Stand-in for the face liveness SDK's capture strategy (com.baidu.idl.face.platform, not served): each
// preview frame (NV21) is turned upright, searched for one face with android.media.FaceDetector, and once
// a face was seen in [framesNeeded] frames in a row the face crop and the frame go to the callback.
package com.baidu.idl.face.platform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.FaceDetector
import android.util.Base64
import java.io.ByteArrayOutputStream

class FaceCaptureStrategy(private val framesNeeded: Int, private val callback: FaceCaptureCallback) {

    private var framesWithFace = 0
    var isDone = false
        private set

    /** [rotation]: degrees that turn the frame upright (the camera's display orientation). */
    fun onPreviewFrame(nv21: ByteArray, width: Int, height: Int, rotation: Int) {
        if (isDone) return
        val jpeg = ByteArrayOutputStream().also {
            YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, it)
        }.toByteArray()
        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size) ?: return
        onFrame(if (rotation % 360 == 0) decoded else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height,
            Matrix().apply { postRotate(rotation.toFloat()) }, true))
    }

    /** One upright frame. */
    fun onFrame(frame: Bitmap) {
        if (isDone) return
        val face = findFace(frame)
        callback.onFaceStatus(face != null)
        if (face == null) {
            framesWithFace = 0
            return
        }
        if (++framesWithFace < framesNeeded) return
        isDone = true
        callback.onCaptured(toBase64(Bitmap.createBitmap(frame, face.left, face.top, face.width(), face.height())), toBase64(frame))
    }

    /** The square around the face's eyes (two eye distances each side), inside the frame; null without a face. */
    private fun findFace(frame: Bitmap): Rect? {
        // FaceDetector wants RGB_565 and an even width
        val w = frame.width and 1.inv()
        if (w <= 0 || frame.height <= 0) return null
        val bitmap = Bitmap.createBitmap(frame, 0, 0, w, frame.height).copy(Bitmap.Config.RGB_565, false)
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        if (FaceDetector(w, frame.height, 1).findFaces(bitmap, faces) < 1) return null
        val face = faces[0] ?: return null
        if (face.confidence() < FaceDetector.Face.CONFIDENCE_THRESHOLD) return null
        val mid = PointF().also { face.getMidPoint(it) }
        val half = (face.eyesDistance() * 2).toInt().coerceAtLeast(1)
        val rect = Rect(mid.x.toInt() - half, mid.y.toInt() - half, mid.x.toInt() + half, mid.y.toInt() + half)
        return if (rect.intersect(0, 0, frame.width, frame.height) && !rect.isEmpty) rect else null
    }

    private fun toBase64(bitmap: Bitmap): String = ByteArrayOutputStream().let {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
    }
}
