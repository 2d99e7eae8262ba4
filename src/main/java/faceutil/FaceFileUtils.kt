package faceutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

/** Files and images of the face capture. */
object FaceFileUtils {
    /** A new JPEG path in the app's cache folder [dir]. */
    @JvmStatic
    fun getTempFilePath(context: Context, dir: String): String {
        val folder = File(context.cacheDir, dir).apply { mkdirs() }
        return File(folder, "face_${System.currentTimeMillis()}.jpg").absolutePath
    }

    @JvmStatic
    fun base64ToBitmap(base64: String): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
