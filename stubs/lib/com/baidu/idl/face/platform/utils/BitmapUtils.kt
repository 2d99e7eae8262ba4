// Stand-in for the face liveness SDK's bitmap helper (com.baidu.idl.face.platform.utils, not served): the
// member the app calls.
package com.baidu.idl.face.platform.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /** Writes [bitmap] to [file] as a JPEG; false when it can't be written. */
    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap): Boolean = try {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    } catch (e: java.io.IOException) {
        false
    }
}
