package crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import coil.size.Size
import coil.size.pxOrElse
import coil.transform.Transformation

/**
 * Crops the image to the request's aspect ratio (a square for a 200 x 200 request), keeping the
 * [cropType] part of the longer side: its start, middle or end.
 */
class CenterCropTransformation(private val cropType: CropType = CropType.CENTER) : Transformation {

    enum class CropType { TOP, CENTER, BOTTOM }

    override val cacheKey: String = "${CenterCropTransformation::class.java.name}-$cropType"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = size.width.pxOrElse { input.width }
        val height = size.height.pxOrElse { input.height }
        // The largest part of the input with the target's aspect ratio.
        val scale = minOf(input.width.toFloat() / width, input.height.toFloat() / height)
        val cropWidth = (width * scale).toInt().coerceIn(1, input.width)
        val cropHeight = (height * scale).toInt().coerceIn(1, input.height)
        val left = when (cropType) {
            CropType.TOP -> 0
            CropType.CENTER -> (input.width - cropWidth) / 2
            CropType.BOTTOM -> input.width - cropWidth
        }
        val top = when (cropType) {
            CropType.TOP -> 0
            CropType.CENTER -> (input.height - cropHeight) / 2
            CropType.BOTTOM -> input.height - cropHeight
        }
        val output = Bitmap.createBitmap(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(
            input, Rect(left, top, left + cropWidth, top + cropHeight), Rect(0, 0, width, height),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        return output
    }
}
