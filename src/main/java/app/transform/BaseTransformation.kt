/*
 * Coil transformation whose cache key comes from the wrapped bitmap transformer's key.
 */
package app.transform

import app.bitmap.BitmapTransformer
import coil.transform.Transformation

abstract class BaseTransformation(val transformer: BitmapTransformer) :
    Transformation {

    override val cacheKey: String
        get() = transformer.key()
}
