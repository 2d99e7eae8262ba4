/*
 * Draws a round capture button that either takes a photo on tap or records video, and reports
 * presses to a CaptureListener. Touches go through onTouchEvent to a GestureDetector, whose
 * callbacks pick the action by buttonMode, state and isLocked. In video mode, a long press records
 * until the finger lifts, while a tap toggles isLocked to start or stop a locked recording.
 * Starting a recording runs a short grow/shrink animation, then a rotation whose length is
 * maxDurationMillis. Both animations write the shared progress and innerRadius fields that onDraw
 * reads, and any stop goes through recordOver.
 */
package cn.obbenix.camerax.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import app.util3.DensityUtils
import listeners.ExtendedGestureListener

class ShortVideoCaptureButton : View, ExtendedGestureListener {
    private var outerRadius: Float = 0f
    private var mainRadius: Float = 0f
    private var maxRadius: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var edgePadding: Float = 0f
    private var edgeOffset: Float = 0f
    private var strokeWidth: Float = 0f
    private var boundsRect: RectF? = null
    private var progress: Float = 0f
    private var innerRadius: Float = 0f
    private var captureListener: CaptureListener? = null
    private var viewSize: Int = 0
    private var maxDurationMillis: Long = 0L
    private var rotateAnimator: ValueAnimator? = null
    private var recordAnimator: ValueAnimator? = null
    private var isLocked: Boolean = false
    private var lastClickTime: Long = 0L
    private var buttonMode: Int = MODE_PHOTO
    private var state: Int = STATE_IDLE

    /**
     * Created lazily, but the first read happens in initDefaults during construction, so it exists
     * before any draw.
     */
    private val paintLazy: Lazy<Paint> = lazy { createPaint() }
    private val ringColor: Int = Color.parseColor("#EE16AE16")
    private val gestureDetectorLazy: Lazy<GestureDetector> = lazy { createGestureDetector(this) }

    private val mGestureDetectorListener: GestureDetector
        get() = gestureDetectorLazy.value

    private val mPaint: Paint
        get() = paintLazy.value

    /**
     * Returns a radius in pixels, half of a 76 dp diameter in photo mode or a 108 dp one
     * otherwise, truncated to whole pixels before halving.
     */
    private val sizeByType: Float
        get() {
            val diameterPx = if (buttonMode == MODE_PHOTO) {
                DensityUtils.dpToPx(context, 76f).toInt()
            } else {
                DensityUtils.dpToPx(context, 108f).toInt()
            }
            return diameterPx / 2f
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDefaults()
    }

    private fun initDefaults() {
        mPaint.isAntiAlias = true
        state = STATE_IDLE
        progress = 0f
        innerRadius = 0f
        // Sixty seconds until setMaxDurationSeconds changes it; this is the length of the rotation
        // animation.
        maxDurationMillis = (60 * 1000).toLong()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the larger measured side, so the button stays round even when the layout passes a
        // non-square size.
        val contentSize = max(measuredWidth, measuredHeight)
        viewSize = contentSize
        outerRadius = contentSize / 2f
        mainRadius = outerRadius
        maxRadius = outerRadius * 0.85f
        strokeWidth = contentSize / 15f
        edgePadding = contentSize / 8f
        edgeOffset = contentSize / 8f
        // The center sits in the middle of the enlarged measured size; for example, contentSize
        // 240 gives edgePadding 30, so the center is 150 and the view measures 300 square.
        centerX = (contentSize + edgePadding * 2) / 2f
        centerY = (contentSize + edgePadding * 2) / 2f
        boundsRect = RectF(
            centerX - (outerRadius + edgePadding - strokeWidth / 2f),
            centerY - (outerRadius + edgePadding - strokeWidth / 2f),
            centerX + (outerRadius + edgePadding - strokeWidth / 2f),
            centerY + (outerRadius + edgePadding - strokeWidth / 2f)
        )
        // Grows the reported size by two truncated paddings, so a parent sees a larger view than
        // the spec it passed.
        setMeasuredDimension(
            viewSize + edgePadding.toInt() * 2,
            viewSize + edgePadding.toInt() * 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (buttonMode) {
            MODE_PHOTO -> {
                drawPhotoButton(canvas)
            }
            else -> {
                if (state == STATE_STOP_RECORDING) {
                    drawRecordingStop(canvas)
                } else if (state == STATE_IDLE) {
                    drawIdleRecordButton(canvas)
                } else if (state == STATE_RECORDING) {
                    drawRecordingCircle(canvas)
                } else if (state == 7) {
                    drawRecordingCircle(canvas)
                }
            }
        }
    }

    private fun drawPhotoButton(canvas: Canvas?) {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth / 2
        mPaint.color = Color.WHITE
        canvas?.drawCircle(centerX, centerY, mainRadius, mPaint)
        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL
        // The solid disc is inset 5 dp inside the stroked ring, which leaves a visible gap between
        // them.
        canvas?.drawCircle(centerX, centerY, mainRadius - DensityUtils.dpToPx(context, 5f), mPaint)
    }

    private fun drawIdleRecordButton(canvas: Canvas?) {
        // Caps the idle radius at half of 76 dp, so a larger measured view still draws the idle
        // button at that size.
        val targetRadius = min(mainRadius, (DensityUtils.dpToPx(context, 76f) / 2f))
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth / 2f
        mPaint.color = Color.WHITE
        canvas?.drawCircle(centerX, centerY, targetRadius, mPaint)
        val fillColor = Color.parseColor("#ff4e47")
        mPaint.color = fillColor
        mPaint.style = Paint.Style.FILL
        canvas?.drawCircle(
            centerX,
            centerY,
            targetRadius - DensityUtils.dpToPx(context, 5f),
            mPaint
        )
    }

    /**
     * progress is the white ring's radius here, set by startRecordAnimations, while innerRadius
     * shrinks the filled disc.
     */
    private fun drawRecordingCircle(canvas: Canvas?) {
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth / 2
        mPaint.color = Color.WHITE
        canvas?.drawCircle(centerX, centerY, progress, mPaint)
        val fillColor = Color.parseColor("#ff4e47")
        mPaint.color = fillColor
        mPaint.style = Paint.Style.FILL
        canvas?.drawCircle(centerX, centerY, innerRadius, mPaint)
    }

    /**
     * In this state progress is a sweep angle from 0 to 360 degrees, written by the rotate
     * animation, not a radius.
     */
    private fun drawRecordingStop(canvas: Canvas?) {
        mPaint.style = Paint.Style.STROKE
        val strokeWidthValue = DensityUtils.dpToPx(context, 1f).toFloat()
        mPaint.strokeWidth = DensityUtils.dpToPx(context, 6f).toFloat()
        mPaint.color = Color.parseColor("#a2ffffff")
        canvas?.drawCircle(
            centerX,
            centerY,
            mainRadius - strokeWidthValue,
            mPaint
        )
        // viewSize / 2 is integer division, so an odd viewSize loses half a pixel before the 1 dp
        // inset is taken off.
        val arcBounds = RectF(
            centerX - (viewSize / 2 - strokeWidthValue),
            centerY - (viewSize / 2 - strokeWidthValue),
            centerX + (viewSize / 2 - strokeWidthValue),
            centerY + (viewSize / 2 - strokeWidthValue)
        )
        mPaint.color = Color.parseColor("#10cc82")
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise by progress degrees;
        // it is a full ring when the rotation ends.
        canvas?.drawArc(arcBounds, -90f, progress, false, mPaint)
        // Half of a 32 dp square, centered, which is drawn as the stop mark.
        val roundRectSize = DensityUtils.dpToPx(context, 32f) / 2f
        val rectF = RectF(
            centerX - roundRectSize,
            centerY - roundRectSize,
            centerX + roundRectSize,
            centerY + roundRectSize
        )
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.parseColor("#ff4e47")
        val radius = sqrt(512.0).toFloat() -
            DensityUtils.dpToPxInt(context, 3)
        canvas?.drawRoundRect(rectF, radius, radius, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Lifting the finger ends a hold-to-record session, but only when it isn't locked by a
        // tap; a locked recording keeps running.
        if (event?.action == MotionEvent.ACTION_UP) {
            if (buttonMode == MODE_VIDEO &&
                (state == STATE_STOP_RECORDING || state == STATE_RECORDING) &&
                isNotLocked()
            ) {
                recordOver()
            }
        }
        // Every event is still passed to the detector after the release check, so taps and long
        // presses are still detected.
        return if (event != null) mGestureDetectorListener.onTouchEvent(event) else false
    }

    private fun createGestureDetector(listener: ExtendedGestureListener): GestureDetector {
        return GestureDetector(listener)
    }

    private fun createPaint(): Paint {
        return Paint()
    }

    private fun isNotLocked(): Boolean {
        return !isLocked
    }

    /**
     * Returning true claims the gesture; otherwise the detector would not go on to report long
     * presses or taps.
     */
    override fun onDown(event: MotionEvent): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onLongPress(event: MotionEvent) {
        if (buttonMode == MODE_VIDEO && isNotLocked()) {
            startRecording()
        }
    }

    private fun setLinearInterpolator(animator: Animator) {
        animator.interpolator = LinearInterpolator()
    }

    private fun startRecordAnimations() {
        // Both animators start at a 38 dp radius. progress grows to 54 dp for the ring while
        // innerRadius shrinks to 16 dp for the disc, over the same 350 ms.
        val mainStart = DensityUtils.dpToPx(context, 76f) / 2f
        val mainEnd = DensityUtils.dpToPx(context, 108f) / 2f
        val innerEnd = DensityUtils.dpToPx(context, 32f) / 2f
        innerRadius = 0f
        recordAnimator = ValueAnimator.ofFloat(mainStart, mainEnd).apply {
            addUpdateListener { animator ->
                progress = animator.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Only the growing animator has an end listener. When it ends, the button moves to
                // the stop state and starts the timed rotation.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    state = STATE_STOP_RECORDING
                    startRotateAnimation()
                    captureListener?.onRecordFinished()
                }
            })
            duration = 350
            start()
        }
        ValueAnimator.ofFloat(mainStart, innerEnd).apply {
            addUpdateListener { animator ->
                innerRadius = animator.animatedValue as Float
                invalidate()
            }
            duration = 350
            start()
        }
    }

    private fun playRejectAnimation() {
        // In photo mode nothing draws progress, so the only effect is that onTapped fires once
        // these 500 ms end, and then the state is reset.
        ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { animator ->
                progress = animator.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    captureListener?.onTapped()
                    state = STATE_IDLE
                    progress = 0f
                    invalidate()
                }
            })
            duration = 500
            start()
        }
    }

    private fun startRecording() {
        // The listener is told first, then the animations start, and only then is state set, so
        // the first frames already draw the recording circle.
        captureListener?.onRecordStart(true)
        startRecordAnimations()
        state = STATE_RECORDING
    }

    private fun startRotateAnimation() {
        // Runs linearly so the arc fills at a steady rate over maxDurationMillis. When it ends or
        // is cancelled, the button returns to idle and progress goes back to 0.
        rotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { animator ->
                progress = animator.animatedValue as Float
                invalidate()
            }
            setLinearInterpolator(this)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    state = STATE_IDLE
                    progress = 0f
                    invalidate()
                }
            })
            duration = maxDurationMillis
            start()
        }
    }

    fun setCaptureListener(listener: CaptureListener) {
        captureListener = listener
    }

    fun setMaxDurationSeconds(seconds: Int) {
        // Values below one second are raised to it; for example, 0 gives 1000 ms and 30 gives
        // 30000 ms.
        maxDurationMillis = seconds.coerceAtLeast(1) * 1000L
    }

    /**
     * Resets the drawing state so the new mode starts from its idle look.
     */
    fun setMode(mode: Int) {
        buttonMode = mode
        state = STATE_IDLE
        progress = 0f
        innerRadius = 0f
        invalidate()
    }

    /**
     * Android's ValueAnimator.cancel() on a started animator also fires onAnimationEnd. Cancelling
     * recordAnimator inside its first 350 ms can therefore start a rotation, which the next line
     * then cancels, and that cancel sets the state back to idle.
     */
    fun recordOver(isNeedStopMedia: Boolean = true) {
        recordAnimator?.cancel()
        rotateAnimator?.cancel()
        recordAnimator = null
        rotateAnimator = null
        if (isNeedStopMedia) {
            captureListener?.onRecordStop()
        }
        if (state == STATE_RECORDING) {
            state = STATE_IDLE
        } else {
            state = STATE_IDLE
        }
        invalidate()
    }

    /**
     * Only clears the lock and doesn't stop a running recording, so the next release in
     * onTouchEvent can end it.
     */
    fun unlockRecording() {
        if (buttonMode == MODE_VIDEO) {
            isLocked = false
        }
    }

    /**
     * Debounces taps to one per second, and a rejected tap doesn't move the window. For example,
     * taps at 0, 600 and 1000 ms are accepted, rejected and accepted.
     */
    private fun canTriggerClick(): Boolean {
        val canClick = System.currentTimeMillis() - lastClickTime >= 1000L
        if (canClick) {
            lastClickTime = System.currentTimeMillis()
        }
        return canClick
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onShowPress(event: MotionEvent) {
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        when (buttonMode) {
            MODE_PHOTO -> {
                playRejectAnimation()
            }
            MODE_VIDEO -> {
                if (canTriggerClick()) {
                    // Each accepted tap flips the lock. Locking starts a recording, and unlocking
                    // stops it only if one is in progress.
                    isLocked = !isLocked
                    if (isLocked) {
                        startRecording()
                    } else if (state == STATE_STOP_RECORDING ||
                        state == STATE_RECORDING
                    ) {
                        recordOver()
                    }
                }
            }
        }
        return true
    }

    interface CaptureListener {
        fun onTapped()
        fun onRecordStart(isBigger: Boolean)
        fun onRecordStop()
        fun onRecordFinished()
        /**
         * These two have empty defaults, so implementers may leave them out; nothing in this class
         * calls them.
         */
        fun onModeChanged(mode: Int) {}
        fun onFocusRequested(context: Context, x: Float, y: Float) {}
    }

    companion object {
        // Button modes
        private const val MODE_PHOTO = 1
        private const val MODE_VIDEO = 2

        // Drawing states of the video button
        private const val STATE_IDLE = 1
        private const val STATE_STOP_RECORDING = 3
        private const val STATE_RECORDING = 6
    }
}
