/*
 * Thin wrappers around the app's loadImage extension. A null corner radius is turned into 0 before
 * forwarding.
 */
package app.ui.util2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ext.getDrawableFromRes
import app.ext.loadImage
import cn.obbenix.resources.R

fun ImageView.loadImageOrDefault(
    url: Any?,
    circle: Boolean = false,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    roundRadius: Int? = 0,
    fitXy: Boolean = true
) {
    // One default drawable fills in whichever of placeholder or error the caller left null.
    val defaultDrawable = getDrawableFromRes(R.drawable.img_default)
    loadImage(
        url,
        placeholder ?: defaultDrawable,
        error ?: defaultDrawable,
        circle,
        roundRadius = roundRadius ?: 0,
        fitXY = fitXy,
    )
}

/**
 * Circular cropping is off by default, so callers must pass circle = true to get it.
 */
fun ImageView.loadCircleImage(
    url: Any?,
    circle: Boolean = false,
    roundRadius: Int? = 0,
    fitXy: Boolean = false
) {
    loadImage(
        url,
        isCircle = circle,
        roundRadius = roundRadius ?: 0,
        fitXY = fitXy
    )
}
