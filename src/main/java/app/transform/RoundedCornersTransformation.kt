/*
 * Coil transformation for rounded corners that keeps the input's size and config; the rounded
 * transformer draws into the new bitmap.
 */
package app.transform

import android.graphics.Bitmap
import app.bitmap.BitmapConfigs
import app.bitmap.RoundedTransformer
import app.shape.CornerType
import coil.size.Size

/**
 * Diameter defaults to twice the radius, so radius 16 gives 32; margin defaults to 0 and
 * cornerType to ALL.
 */
class RoundedCornersTransformation @JvmOverloads constructor(
    radius: Int,
    diameter: Int = radius * 2,
    margin: Int = 0,
    cornerType: CornerType = CornerType.ALL
) : BaseTransformation(
    RoundedTransformer(
        radius,
        diameter,
        margin,
        cornerType
    )
) {

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, BitmapConfigs.configOf(input))
        return transformer.transform(input, output)
    }
}
