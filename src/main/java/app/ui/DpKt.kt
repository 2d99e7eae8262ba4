/*
 * Same dp-to-pixel conversion as floatDpToPixels, with the system Resources display metrics rather
 * than a context's.
 */
package app.ui

import android.content.res.Resources
import android.util.TypedValue

fun floatDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

fun intDpToPx(dp: Int): Float {
    return floatDpToPx(dp.toFloat())
}

fun Int.dpToPx(): Float {
    return intDpToPx(this)
}
