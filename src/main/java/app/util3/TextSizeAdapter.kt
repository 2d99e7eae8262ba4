/*
 * Converts sizes to pixels: dp by screen density, rounded half up to Int, and sp through
 * TypedValue.applyDimension, which follows the user's font scale and returns an unrounded Float.
 */
package app.util3

import android.content.Context
import android.util.TypedValue

object TextSizeAdapter {

    /**
     * dp 转换为 px
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px
     */
    fun spToPx(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }
}
