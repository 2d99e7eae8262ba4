package app.transform

import app.bitmap.BitmapTransformer
import app.image.ImageTransformation

abstract class BaseTransformation(val transformer: BitmapTransformer) :
    ImageTransformation {

    /**
     * The cache key comes entirely from the transformer's key.
     */
    override val cacheKey: String
        get() = transformer.key()
}
