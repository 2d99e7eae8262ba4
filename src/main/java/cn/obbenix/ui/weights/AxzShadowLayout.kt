/*
 * Draws a white rounded rectangle with a red blurred shadow inside the view's measured bounds. The
 * init block sets up one shared paint and switches the view to a software layer, which the shadow
 * layer needs. onDraw fills a rect inset 6 px on every side with an 8 dp corner radius. onLayout
 * records the parent-relative left and top, then pushes the right and bottom edges out by twice
 * the shadow offset so the shadow has room to show.
 */
package cn.obbenix.ui.weights

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.obbenix.base.BaseApp

/**
 * 阴影layout
 */
@SuppressLint("HZX_DETECT")
class AxzShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The same paint is handed to setLayerType and used for the fill, so its shadow layer is what
     * produces the shadow.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 阴影偏移
    private val shadowOffsetX = 0f
    /**
     * This offset is used twice: by the shadow layer and, doubled, by onLayout. Changing it moves
     * the shadow and also resizes the view.
     */
    private var shadowOffsetY = 6f

    // 内容区域向内缩进的距离
    private var inset = 6f.toInt()
    /**
     * Parent-relative position recorded in onLayout.
     */
    private var layoutLeft = 0
    private var layoutTop = 0

    init {
        shadowPaint.isAntiAlias = true
        shadowPaint.color = Color.WHITE
        shadowPaint.style = Paint.Style.FILL
        // 注意支持阴影必须关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, shadowPaint)
        // The blur radius is 24 and the offsets are (0, 6), so the red shadow falls downward only.
        shadowPaint.setShadowLayer(24f, shadowOffsetX, shadowOffsetY, Color.RED)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("CanvasAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 这里是布局内部绘制的区域
        val contentBounds = Rect(
            inset,
            inset,
            measuredWidth - inset,
            measuredHeight - inset
        )
        // With a measured size of 100 x 50 and an inset of 6, the rect is (6, 6, 94, 44).
        val contentRect = RectF(contentBounds)
        // At density 3.0 the radius is 24 px. If resources is null, the density falls back to 1
        // and the radius is 8 px.
        val roundRadius = 8 * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1f)
        canvas.drawRoundRect(contentRect, roundRadius, roundRadius, shadowPaint)
        canvas.save()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Stored before delegating.
        layoutLeft = left
        layoutTop = top
        super.onLayout(changed, left, top, right, bottom)
        // 把布局的右、下边界各加上两倍阴影偏移，留出阴影显示的区域
        setRight((right + shadowOffsetX * 2).toInt())
        // With offset y 6, a bottom of 200 becomes 212. The right edge stays unchanged because
        // offset x is 0.
        setBottom((bottom + shadowOffsetY * 2).toInt())
    }
}
