package app.ui

import android.content.res.Resources
import android.util.TypedValue

/**
 * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this matches floatDpToPx.
 */
fun floatDpToPixels(dp: Float): Float = TypedValue.applyDimension(1, dp, Resources.getSystem().displayMetrics)

fun intDpToPixels(dp: Int): Float = floatDpToPixels(dp.toFloat())

fun Int.dpToPixels(): Float = intDpToPixels(this)
