/*
 * Makes rotated or mirrored copies of bitmaps and writes bitmaps to files as full-quality JPEG.
 */
package app.image.util

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream

/** 图片工具 */
object BitmapUtils {
    /** 旋转图片，可水平镜像 */
    fun rotateBitmap(angle: Float, bitmap: Bitmap, isTurn: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        if (isTurn) { // 水平镜像
            // The mirror is applied after the rotation, so it flips the already rotated image.
            matrix.postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun saveAsJpeg(file: File?, bitmap: Bitmap): Boolean {
        // A null file, or one that can't be opened, returns false before anything is written.
        val fOut: FileOutputStream = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        try {
            // The Boolean that compress returns is not checked, so true comes back whenever no
            // exception is thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            // The stream is closed on both the success and the failure path; a close error is only
            // printed and doesn't change the result.
            try {
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }
}
