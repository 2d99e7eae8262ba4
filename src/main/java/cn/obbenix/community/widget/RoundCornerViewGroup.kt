/*
 * Clips everything this layout draws to a rounded-corner path that is rebuilt whenever its size
 * changes, using a fixed radius of 6 dp taken from the app's display density.
 */
package cn.obbenix.community.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.base.BaseApp

/**
 *
 * 社区-圆角布局
 */
class RoundCornerViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,

    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both flags are read only in onSizeChanged, so a change shows only after the next size
     * change.
     */
    var roundTop = false
    var roundBottom = false

    private val bounds = RectF()
    /**
     * Example: at density 3 the radius is 18 px; without resources it falls back to density 1,
     * giving 6 px.
     */
    private val cornerRadius =
        6f * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1f)

    // 用来裁剪图片的Path
    private var clipPath: android.graphics.Path? = android.graphics.Path()

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        clipPath?.run {
            // 给画布设置裁剪区域
            canvas.clipPath(this)
        }
        // 调用父类的dispatchDraw方法做真正的绘制
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 每次大小变化重新设置区域
        clipPath?.reset()
        // bounds keeps left and top at 0 from RectF(), so only right and bottom need updating.
        bounds.right = w.toFloat()
        bounds.bottom = h.toFloat()
        // The radii arrays list x,y pairs for top-left, top-right, bottom-right and bottom-left,
        // so roundTop rounds the bottom corners and roundBottom the top ones. With both true, both
        // shapes are added to one path; with neither set, all four corners are rounded.
        if (roundTop || roundBottom) {
            if (roundTop) {
                val radiiTop = floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
                // 右下、左下两个角为圆角
                clipPath?.addRoundRect(bounds, radiiTop, android.graphics.Path.Direction.CW)
            }

            if (roundBottom) {
                val radiiBottom = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f
                )
                // 左上、右上两个角为圆角
                clipPath?.addRoundRect(bounds, radiiBottom, android.graphics.Path.Direction.CW)
            }
        } else {
            clipPath?.addRoundRect(bounds, cornerRadius, cornerRadius, android.graphics.Path.Direction.CW)
        }
    }

}
