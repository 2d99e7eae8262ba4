/*
 * Coil transformation that allocates a square bitmap, sized to the input's shorter edge, and lets
 * the circle transformer draw the input into it.
 */
package app.transform

import android.graphics.Bitmap
import app.bitmap.BitmapConfigs
import app.bitmap.CircleTransformer
import coil.size.Size
import kotlin.math.min

class CircleCropTransformation : BaseTransformation(CircleTransformer()) {

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val min = min(input.width, input.height)
        val output = Bitmap.createBitmap(min, min, BitmapConfigs.configOf(input))
        return transformer.transform(input, output)
    }
}
