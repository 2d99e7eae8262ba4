/*
 * Draws an ID-card capture frame over the preview. Everything outside a crop rectangle is dimmed,
 * and the front or back cover image, chosen by origin, is drawn scaled into that rectangle.
 * onLayout sizes the rectangle from the padded width, updateCropRect places it, and onDraw paints
 * from that state. Cover bitmaps are decoded on attach and then recycled and cleared on detach.
 * cropViewRect gives callers an inset integer copy of the frame.
 */
package cn.obbenix.camerax.weight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View

import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.R

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class IdCardViewOver : View {
    private var viewWidth = 0
    private var viewHeight = 0
    private var cropWidth = 0
    private var cropHeight = 0

    private var frontCover: Bitmap? = null
    private var backCover: Bitmap? = null

    // 用于标记当前拍照的是正面还是反面。默认正面1
    var origin = 1
        set(value) {
            field = value
            postInvalidate()
        }

    private val margin: Int = 32.dpToPx(BaseApp.appContext()).toInt()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            configurePaints()
        }
    }

    private val clipPaint: Paint by lazy {
        createClipPaint()
    }
    private val paint: Paint by lazy {
        createPaint()
    }
    private val textPaint: Paint by lazy {
        createTextPaint()
    }

    private fun createClipPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private fun createTextPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }

    fun drawCropOverlay(canvas: Canvas) {
        val clipRect = RectF(mCropViewRect)
        clipRect.top = mCropViewRect.top
        clipRect.left = mCropViewRect.left
        clipRect.right = mCropViewRect.right
        clipRect.bottom = mCropViewRect.bottom

        canvas.save()
        // The DIFFERENCE clip confines the translucent black fill to the area outside the frame,
        // and restore removes that clip before the frame contents are drawn.
        canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE)
        canvas.drawColor(Color.parseColor("#66000000"))
        canvas.restore()

        Path()
        canvas.drawRect(clipRect, clipPaint)

        canvas.save()
        val corner = if (origin == 1) {
            frontCover
        } else {
            backCover
        }
        // A null cover, as before attach or after detach, skips the image; otherwise the cover is
        // scaled to exactly cropWidth×cropHeight and drawn at the frame's top-left corner.
        corner?.let {
            val scaleCorner = Bitmap.createScaledBitmap(it, cropWidth, cropHeight, true)
            canvas.drawBitmap(scaleCorner, mCropViewRect.left, mCropViewRect.top, paint)
            canvas.save()
        }

        tempRect.set(mCropViewRect)
        canvas.clipRect(tempRect, Region.Op.DIFFERENCE)
        canvas.restore()
    }


    private val mCropViewRect: RectF by lazy {
        createCropRect()
    }
    private val tempRect: RectF by lazy {
        createTempRect()
    }

    private fun createCropRect(): RectF {
        return RectF()
    }

    private fun createTempRect(): RectF {
        return RectF()
    }


    fun configurePaints() {
        clipPaint.color = Color.TRANSPARENT
        clipPaint.strokeWidth = 1f * (BaseApp.appContext().resources?.displayMetrics?.density ?: 1f)
        clipPaint.style = Paint.Style.STROKE
        paint.style = Paint.Style.FILL
        textPaint.color = Color.WHITE
        // The text size is 14 sp, using scaledDensity so it follows the user's font scale, with a
        // fallback of 1 when the metrics are null.
        textPaint.textSize = 14f * (BaseApp.appContext().resources?.displayMetrics?.scaledDensity ?: 1f)
    }

    val cropViewRect: Rect
        get() {
            val rect = Rect(mCropViewRect.left.toInt(), mCropViewRect.top.toInt(), mCropViewRect.right.toInt(), mCropViewRect.bottom.toInt())
            // Each edge moves 40 px inward, so a frame from (96, 270) to (984, 1697) becomes (136,
            // 310) to (944, 1657).
            rect.inset(40, 40)
            return rect
        }

    fun updateCropRect() {
        // The left edge sits at the margin and ignores paddingLeft, and the top is paddingTop plus
        // 90 dp. Width and height come from the last onLayout, so calling this before layout gives
        // a zero-size rectangle.
        mCropViewRect.set(
            margin.toFloat(),
            (paddingTop + 90.dpToPx(BaseApp.appContext()).toInt()).toFloat(),
            (margin + cropWidth).toFloat(),
            (paddingTop + 90.dpToPx(BaseApp.appContext()).toInt() + cropHeight).toFloat()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The covers are decoded on every attach, matching the recycle on every detach.
        frontCover = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.img_idcard_front_cover)
        backCover = NBSBitmapFactoryInstrumentation.decodeResource(resources, R.mipmap.img_idcard_back_cover)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frontCover?.recycle()
        frontCover = null
        backCover?.recycle()
        backCover = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCropOverlay(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            val startX: Int = this.paddingLeft
            val startY: Int = this.paddingTop
            val endX: Int = width - paddingRight
            val endY: Int = height - paddingBottom
            viewWidth = endX - startX
            viewHeight = endY - startY

            // 裁剪框宽度扣除左右边距，高度按 672:1080 比例计算
            cropWidth = viewWidth - margin * 2
            // For example, 1080 px of content at density 3 gives a margin of 96, a cropWidth of
            // 888, and a cropHeight of 1080 × 888 / 672 ≈ 1427.
            cropHeight = (1080 * (cropWidth / 672f)).toInt()

            updateCropRect()
        }
    }
}
