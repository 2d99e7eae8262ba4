package app.transform

import app.bitmap.BitmapTransformer
import coil.transform.Transformation as ImageTransformation

abstract class BaseTransformation(val transformer: BitmapTransformer) :
    ImageTransformation {

    /**
     * The cache key comes entirely from the transformer's key.
     */
    override val cacheKey: String
        get() = transformer.key()
}
