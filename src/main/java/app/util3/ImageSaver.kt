/*
 * Writes a Bitmap as a PNG into the shared Pictures collection through MediaStore, then reads back
 * a file path for the new entry. On Android Q and later the row is inserted as pending and
 * released after writing. On older versions the target path is set explicitly. An empty string is
 * returned when writing throws or no path can be read.
 */
package app.util3

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.IOException

object ImageSaver {

    private fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // use closes the cursor, and a failed query or an empty result yields null.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            return if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.getString(columnIndex)
            } else {
                null
            }
        }
        return null
    }


    /**
     * 保存 Bitmap 到相册，并返回保存后的文件路径
     */
    fun saveBitmapToGallery(
        bitmap: Bitmap,
        context: Context,
        fileName:String? = "${System.currentTimeMillis()}.png"
    ): String{
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                val targetDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val imageFile = File(targetDir, fileName)
                put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            }
        }

        val resolver = context.contentResolver
        val uri: Uri? =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            // A null uri from insert skips the write, and the method goes on to the path lookup,
            // which then returns "".
            uri?.let {
                val outputStream = resolver.openOutputStream(it)
                outputStream?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        // Setting IS_PENDING back to 0 makes the image visible to other apps, and this step runs
        // only when no IOException occurred.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            uri?.let { resolver.update(it, contentValues, null, null) }
        }

        val path = getPathFromUri(context, uri)
        return path?:""
    }
}
