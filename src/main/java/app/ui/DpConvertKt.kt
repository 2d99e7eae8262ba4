/*
 * Converts dp to pixels with the system Resources display metrics, not any particular context's
 * metrics.
 */
package app.ui

import android.content.res.Resources
import android.util.TypedValue

/**
 * In dp units, so this matches floatDpToPx.
 */
fun floatDpToPixels(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

fun intDpToPixels(dp: Int): Float = floatDpToPixels(dp.toFloat())

fun Int.dpToPixels(): Float = intDpToPixels(this)
