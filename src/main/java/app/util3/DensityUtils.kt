package app.util3

import android.content.Context

object DensityUtils {
    
    /**
     * 将 dp 转换为 px
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds positive values to the nearest pixel, e.g. 10dp at density 2.75 gives
        // 28px.
        return (dp * density + 0.5f).toInt()
    }
    
    /**
     * 将 dp 转换为 px
     */
    fun dpToPxInt(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
    
    /**
     * 将 px 转换为 dp
     */
    fun pxToDp(context: Context, px: Float): Float {
        val density = context.resources.displayMetrics.density
        // Returns fractional dp without rounding.
        return px / density
    }
    
    /**
     * 将 px 转换为 dp
     */
    fun pxToDpInt(context: Context, px: Int): Float {
        return pxToDp(context, px.toFloat())
    }
    
    /**
     * 将 sp 转换为 px
     */
    fun spToPx(context: Context, sp: Int): Int {
        // scaledDensity follows the user's font scale, so results grow with the system text size.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (sp * scaledDensity + 0.5f).toInt()
    }
}
