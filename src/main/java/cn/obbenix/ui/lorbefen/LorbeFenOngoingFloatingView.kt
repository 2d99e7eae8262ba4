/*
 * Shows an ongoing-session floating control that switches between an expanded card and a collapsed
 * capsule, keeps an elapsed-time counter current, and turns raw touches into taps, drags and
 * collapse requests. bind stores the callbacks, starts the once-a-second ticker on the main looper
 * and applies the initial state without animation. setExpanded then flips the state, either at
 * once or through a 240 ms ValueAnimator that only reports progress to the caller while all
 * touches are swallowed. dispatchTouchEvent never calls super; it hit-tests in screen coordinates
 * against the child views. setExpanded and cancelPendingAnimation share animationToken, so
 * callbacks from a superseded animator do nothing.
 */
package cn.obbenix.ui.lorbefen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.obbenix.resources.R

import kotlin.math.abs

class LorbeFenOngoingFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels the pointer must move from the down point before the gesture becomes a drag; a
     * smaller movement still ends as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val mainHandler = Handler(Looper.getMainLooper())

    private var stateChangedListener: ((Boolean) -> Unit)? = null
    /**
     * Reports the target state, which setExpanded assigns before any animation starts, so it can
     * be true while the card is still animating.
     */
    val isExpanded: Boolean get() = expanded

    private val cardLayout: LinearLayout
    private val collapsedLayout: LinearLayout
    private val micActionLayout: LinearLayout
    private val endActionLayout: LinearLayout
    private val micIcon: ImageView

    private val titleText: TextView
    private val actionText: TextView
    private val durationText: TextView
    private val collapsedDurationText: TextView
    private val dragHandle: ImageView

    private var expanded = true
    private var animator: ValueAnimator? = null
    /**
     * Base from SystemClock.elapsedRealtime; zero or negative means no timer, so the text stays
     * 00:00 and nothing ticks.
     */
    private var durationStartElapsed: Long = 0L
    /**
     * Incremented by each new animation and each cancel; listeners compare it with the value they
     * captured.
     */
    private var animationToken: Int = 0
    /**
     * While true, dispatchTouchEvent consumes every event without acting on it.
     */
    private var animating = false
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Position of the last reported drag step, so onDragBy gets incremental deltas rather than
     * totals from the down point.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false
    /**
     * View chosen at ACTION_DOWN; it decides which tap callback can fire on ACTION_UP and is
     * cleared after every up or cancel.
     */
    private var pressedView: View? = null

    private var onCardClick: (() -> Unit)? = null
    private var onCollapseRequested: (() -> Unit)? = null
    private var onExpandRequested: (() -> Unit)? = null
    private var onActionClick: (() -> Unit)? = null
    private var onMicClick: (() -> Unit)? = null
    private var onDragBy: ((Int, Int) -> Unit)? = null
    private var onDragEnd: ((Boolean) -> Unit)? = null

    /**
     * Re-posts itself every second; startDurationTicker removes pending posts first so only one
     * chain runs.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateDurationText()
            mainHandler.postDelayed(this, 1000L)
        }
    }

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.resource_view_remote_assist_ongoing, this, true)
        cardLayout = findViewById(R.id.layoutResourceLorbeFenOngoingCard)
        collapsedLayout = findViewById(R.id.layoutResourceLorbeFenOngoingCollapsed)
        micActionLayout = findViewById(R.id.layoutResourceLorbeFenOngoingMicAction)
        endActionLayout = findViewById(R.id.layoutResourceLorbeFenOngoingEndAction)
        micIcon = findViewById(R.id.ivResourceLorbeFenOngoingMic)
        titleText = findViewById(R.id.tvResourceLorbeFenOngoingTitle)
        actionText = findViewById(R.id.tvResourceLorbeFenOngoingAction)
        durationText = findViewById(R.id.tvResourceLorbeFenOngoingDuration)
        collapsedDurationText = findViewById(R.id.tvResourceLorbeFenOngoingCollapsedDuration)
        dragHandle = findViewById(R.id.ivResourceLorbeFenOngoingDrag)
        isClickable = true
        isFocusable = false
    }

    fun bind(
        title: CharSequence,
        action: CharSequence,
        isExpanded: Boolean,
        micMuted: Boolean,
        durationStartElapsed: Long,
        onCardClick: () -> Unit,
        onCollapseRequested: () -> Unit,
        onExpandRequested: () -> Unit,
        onMicClick: () -> Unit,
        onActionClick: () -> Unit,
        onDragBy: (Int, Int) -> Unit,
        onDragEnd: (Boolean) -> Unit,
        onStateChanged: (Boolean) -> Unit
    ) {
        titleText.text = title
        actionText.text = action
        setMicMuted(micMuted)
        this.durationStartElapsed = durationStartElapsed
        this.onCardClick = onCardClick
        this.onCollapseRequested = onCollapseRequested
        this.onExpandRequested = onExpandRequested
        this.onMicClick = onMicClick
        this.onActionClick = onActionClick
        this.onDragBy = onDragBy
        this.onDragEnd = onDragEnd
        // The state listener is stored before setExpanded runs, so a bind that changes the current
        // state reports it through onStateChanged.
        stateChangedListener = onStateChanged
        startDurationTicker()
        setExpanded(isExpanded, animate = false)
    }

    fun setMicMuted(muted: Boolean) {
        micActionLayout.contentDescription = context.getString(
            if (muted) R.string.resource_remote_assist_mic_muted else R.string.resource_remote_assist_mic
        )
        micIcon.setImageResource(
            if (muted) R.drawable.resource_ic_remote_assist_ongoing_mic_off else R.drawable.resource_ic_remote_assist_ongoing_mic
        )
    }

    fun setExpanded(
        expanded: Boolean,
        animate: Boolean,
        anchorEnd: Boolean = false,
        onTransitionProgress: ((Float) -> Unit)? = null,
        onTransitionEnd: (() -> Unit)? = null
    ) {
        // Computed before cancelPendingAnimation; a repeated call with the same value fires no
        // state callback and does not animate.
        val changed = this.expanded != expanded
        cancelPendingAnimation()
        this.expanded = expanded
        if (changed) {
            stateChangedListener?.invoke(expanded)
        }

        // Without animation the visibility is set directly, and onTransitionEnd is posted so it
        // runs after this call returns, as it also does in the animated path.
        if (!animate || !changed) {
            updateVisibility(expanded)
            post {
                onTransitionEnd?.invoke()
            }
            return
        }

        // Callbacks of an animation superseded by a newer token are ignored
        val token = ++animationToken
        // Measured before the layout changes; coerceAtLeast keeps the width at least 1 even if
        // measurement returns 0.
        val expandedWidth = getExpandedWidth().coerceAtLeast(1)
        // For the whole animation, in both directions, the card is what's shown at its fixed
        // measured width with the capsule drawable moved onto this container; nothing here changes
        // size or alpha, only progress is reported.
        applyExpandedLayout(anchorEnd, expandedWidth)
        applyCapsuleBackground()
        animating = true
        cardLayout.visibility = View.VISIBLE
        collapsedLayout.visibility = View.GONE
        onTransitionProgress?.invoke(0f)

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 240L
            interpolator = LinearInterpolator()
            addUpdateListener {
                // An update from an animator whose token is no longer current is dropped.
                if (token != animationToken) return@addUpdateListener
                onTransitionProgress?.invoke(it.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (token != animationToken) return
                    animator = null
                    // Restores WRAP_CONTENT and the card's own background before the final layout
                    // for the target state becomes visible.
                    resetToCapsule()
                    updateVisibility(expanded)
                    animating = false
                    onTransitionEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (animating) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Defaults to the card when expanded or the capsule when collapsed; the mic, end
                // action and drag handle narrow it when the down lands inside them, with mic
                // checked first.
                pressedView = if (expanded) cardLayout else collapsedLayout
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
                dragging = false
                if (expanded && isTouchInside(event, micActionLayout)) {
                    pressedView = micActionLayout
                    return true
                }
                if (expanded && isTouchInside(event, endActionLayout)) {
                    pressedView = endActionLayout
                    return true
                }
                if (expanded && isTouchInside(event, dragHandle)) {
                    pressedView = dragHandle
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Once the slop is crossed, dragging stays true until up or cancel; with a slop of
                // 16 and dx of 20, dragging starts and the first onDragBy gets 20 because lastRawX
                // still equals the down point.
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    // toInt truncates each step while lastRaw keeps the full float, so fractional
                    // movement is dropped step by step.
                    onDragBy?.invoke((event.rawX - lastRawX).toInt(), (event.rawY - lastRawY).toInt())
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                return true
            }

            // Arrives only if the hosting window reports touches outside it; returning false
            // leaves the event unconsumed.
            MotionEvent.ACTION_OUTSIDE -> {
                if (expanded) {
                    onCollapseRequested?.invoke()
                }
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val target = pressedView
                val wasDragging = dragging
                // A cancel never counts as a tap, and neither does an up after the slop was
                // crossed.
                val isTap = event.actionMasked == MotionEvent.ACTION_UP && !dragging
                // Branches are checked in order: the drag handle needs both down and up on it, mic
                // and end action test only the up position, and the capsule or card branches use
                // the down target.
                when {
                    isTap && expanded && target == dragHandle && isTouchInside(event, dragHandle) -> {
                        onCollapseRequested?.invoke()
                    }

                    isTap && expanded && isTouchInside(event, micActionLayout) -> {
                        onMicClick?.invoke()
                    }

                    isTap && expanded && isTouchInside(event, endActionLayout) -> {
                        onActionClick?.invoke()
                    }

                    isTap && target == collapsedLayout -> {
                        onExpandRequested?.invoke()
                    }

                    isTap && target == cardLayout -> {
                        onCardClick?.invoke()
                    }
                }
                pressedView = null
                dragging = false
                if (wasDragging) {
                    // Gets the expanded state as it stands after the gesture.
                    onDragEnd?.invoke(expanded)
                }
                return true
            }
        }
        // Other actions, such as extra pointers, are consumed only while a press is being tracked.
        return pressedView != null
    }

    fun cancelPendingAnimation() {
        // Bumping the token first makes the cancelled animator's onAnimationEnd return early, so
        // the reset below is what restores the card; visibility is left to the caller.
        animationToken++
        animator?.cancel()
        animator = null
        resetToCapsule()
        animating = false
    }

    private fun updateVisibility(expanded: Boolean) {
        cardLayout.visibility = if (expanded) View.VISIBLE else View.GONE
        collapsedLayout.visibility = if (expanded) View.GONE else View.VISIBLE
        resetChildTransforms()
    }

    private fun getCollapsedWidth(): Int = measureWidth(collapsedLayout)

    private fun getExpandedWidth(): Int = measureWidth(cardLayout)

    private fun applyExpandedLayout(anchorEnd: Boolean, expandedWidth: Int) {
        cardLayout.layoutParams = (cardLayout.layoutParams as LayoutParams).apply {
            width = expandedWidth
            gravity = (if (anchorEnd) Gravity.END else Gravity.START) or Gravity.TOP
        }
        collapsedLayout.layoutParams = (collapsedLayout.layoutParams as LayoutParams).apply {
            gravity = (if (anchorEnd) Gravity.END else Gravity.START) or Gravity.TOP
        }
        // The pivot sits on the anchored edge, horizontally, and at the vertical center, so any
        // scale applied to the card keeps that edge in place.
        cardLayout.pivotX = if (anchorEnd) expandedWidth.toFloat() else 0f
        cardLayout.pivotY = cardLayout.height / 2f
    }

    /**
     * Undoes applyCapsuleBackground and applyExpandedLayout: the container background is cleared,
     * the capsule drawable goes back on the card, and the width and gravity return to WRAP_CONTENT
     * and START or TOP.
     */
    private fun resetToCapsule() {
        background = null
        cardLayout.setBackgroundResource(R.drawable.resource_bg_remote_assist_ongoing_capsule)
        cardLayout.layoutParams = (cardLayout.layoutParams as LayoutParams).apply {
            width = LayoutParams.WRAP_CONTENT
            gravity = Gravity.START or Gravity.TOP
        }
        resetChildTransforms()
    }

    private fun applyCapsuleBackground() {
        setBackgroundResource(R.drawable.resource_bg_remote_assist_ongoing_capsule)
        cardLayout.background = null
        resetChildTransforms()
    }

    /**
     * Only alpha, scale and horizontal translation are reset; translationY and rotation are left
     * as they are.
     */
    private fun resetChildTransforms() {
        cardLayout.alpha = 1f
        cardLayout.scaleX = 1f
        cardLayout.scaleY = 1f
        cardLayout.translationX = 0f
        collapsedLayout.alpha = 1f
        collapsedLayout.scaleX = 1f
        collapsedLayout.scaleY = 1f
        collapsedLayout.translationX = 0f
    }

    private fun measureWidth(view: View): Int {
        // forceLayout makes measure recompute instead of reusing a cached result; UNSPECIFIED
        // yields the view's natural width with no parent limit.
        view.forceLayout()
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return view.measuredWidth
    }

    private fun startDurationTicker() {
        mainHandler.removeCallbacks(tickRunnable)
        updateDurationText()
        if (durationStartElapsed > 0) {
            mainHandler.post(tickRunnable)
        }
    }

    private fun updateDurationText() {
        // A start 125,500 ms ago gives 125 s and "02:05"; a start in the future is clamped to 0.
        val elapsedSeconds = if (durationStartElapsed > 0) {
            ((SystemClock.elapsedRealtime() - durationStartElapsed).coerceAtLeast(0L) / 1000L).toInt()
        } else {
            0
        }
        // Minutes do not wrap at an hour, so 3,700 s shows "61:40"; String.format uses the default
        // locale.
        val text = String.format("%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60)
        durationText.text = text
        collapsedDurationText.text = text
    }

    override fun onDetachedFromWindow() {
        // Leaves the layout matching the current state and stops the ticker so no posted callback
        // outlives the window.
        cancelPendingAnimation()
        updateVisibility(expanded)
        mainHandler.removeCallbacks(tickRunnable)
        super.onDetachedFromWindow()
    }

    private fun isTouchInside(event: MotionEvent, target: View): Boolean {
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + target.width
        val bottom = top + target.height
        // Compares raw screen coordinates with the target's on-screen rectangle, edges included,
        // using its unscaled width and height.
        return event.rawX in left..right && event.rawY in top..bottom
    }

    companion object
}
