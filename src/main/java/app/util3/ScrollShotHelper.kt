/*
 * Renders a NestedScrollView's full content into one bitmap. It sums the child heights for the
 * total height, allocates a bitmap of the view's width by that height, and draws the view into it.
 * Allocation retries once after requesting garbage collection if the first attempt runs out of
 * memory.
 */
package app.util3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.widget.NestedScrollView

object ScrollShotHelper {

    fun captureScrollView(scrollView: androidx.core.widget.NestedScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap
        val childCount = scrollView.childCount
        for (i in 0 until childCount) {
            val child = scrollView.getChildAt(i)
            h += child.height
            // The background change stays on each child after the capture finishes.
            child.setBackgroundColor(Color.parseColor("#25BE6F"))
        }
        // With no children, h stays 0, and Bitmap.createBitmap rejects a zero height.
        bitmap = createBitmap(scrollView.width, h)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 创建Bitmap
     * width：位图的宽度；
     * height：位图的高度；
     * Bitmap.Config主要是用于Bitmap中每个像素点的存储，
     * 目前这个参数主要取值是[ALPHA_8，ARGB_4444，ARGB_8888，RGB_565]
     */
    fun createBitmap(width: Int, height: Int): Bitmap {
        var bmp: Bitmap? = null
        return try {
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bmp
        } catch (e: OutOfMemoryError) {
            // 内存不足时先回收内存再重试一次
            System.gc()
            System.runFinalization()
            // A second OutOfMemoryError here is not caught and reaches the caller.
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bmp
        }
    }
}
