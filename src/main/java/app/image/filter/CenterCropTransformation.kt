package app.image.filter

import android.graphics.Bitmap
import coil.size.Size
import coil.size.pxOrElse
import coil.transform.Transformation

/** Crops the middle of the image to the aspect ratio of the requested size (a square when it has none). */
class CenterCropTransformation : Transformation {
    override val cacheKey: String = CenterCropTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val w = size.width.pxOrElse { 0 }
        val h = size.height.pxOrElse { 0 }
        val ratio = if (w > 0 && h > 0) w.toFloat() / h else 1f
        var cw = input.width
        var ch = (cw / ratio).toInt()
        if (ch > input.height) {
            ch = input.height
            cw = (ch * ratio).toInt()
        }
        if (cw == input.width && ch == input.height) return input
        return Bitmap.createBitmap(input, (input.width - cw) / 2, (input.height - ch) / 2, cw, ch)
    }
}
