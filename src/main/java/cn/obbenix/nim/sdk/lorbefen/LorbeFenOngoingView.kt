/*
 * Floating in-call overlay with two cards, an expanded card with mic and end actions and a
 * collapsed card, toggled by `expanded`. All touch handling happens in dispatchTouchEvent. It
 * records which view a gesture started on and turns moves beyond the touch slop into drag deltas
 * through `onDragMove`. On release without a drag, it fires the click callback for the region.
 * While attached, a main-thread ticker redraws the elapsed time from `startTime` every second.
 */
package cn.obbenix.nim.sdk.lorbefen

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.nim.R
import kotlin.math.abs

/**
 * 远程协助通话中浮层视图。
 *
 * 该控件只负责展示和展开/收起状态，不直接依赖 NIM 或 RTC 服务。
 * 业务层监听各类点击回调后再决定是否结束会话、切换麦克风或重新展开。
 */
class LorbeFenOngoingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onCardClick: (() -> Unit)? = null
    var onDragTap: (() -> Unit)? = null
    var onCollapsedClick: (() -> Unit)? = null
    var onEndClick: (() -> Unit)? = null
    var onMicClick: (() -> Unit)? = null
    var onExpandedChanged: ((Boolean) -> Unit)? = null
    var onDragMove: ((dx: Int, dy: Int) -> Unit)? = null
    /**
     * Must be a SystemClock.elapsedRealtime() value in milliseconds; 0 or less shows 00:00.
     */
    var startTime: Long = 0L
    /**
     * While true every touch is consumed and no callback or drag fires.
     */
    var interactionLocked: Boolean = false
    /**
     * Incremented on every detach; nothing in this class reads it.
     */
    var detachCount: Int = 0

    private val ongoingCard: LinearLayout
    private val collapsedCard: LinearLayout
    private val micAction: LinearLayout
    private val endAction: LinearLayout
    private val micIcon: ImageView
    private val titleText: TextView
    private val actionText: TextView
    private val durationText: TextView
    private val collapsedDurationText: TextView
    private val dragIcon: ImageView
    private val collapsedDragIcon: ImageView
    /**
     * Pixel distance the finger must move from the down point before the gesture counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val handler = Handler(Looper.getMainLooper())
    /**
     * downRaw* anchors the slop test for the whole gesture, while lastRaw* tracks the previous
     * move so drag deltas are incremental.
     */
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f
    private var lastRawX: Float = 0f
    private var lastRawY: Float = 0f
    private var dragging: Boolean = false
    /**
     * The view the gesture started on; it decides which click fires on release and keeps unknown
     * actions consumed while set.
     */
    private var pressedView: View? = null

    /**
     * Reposts itself every second until removeCallbacks in onDetachedFromWindow or a fresh attach
     * stops it.
     */
    private val ticker = object : Runnable {
        override fun run() {
            updateDuration()
            handler.postDelayed(this, 1000L)
        }
    }

    init {
        // Inflates with attachToRoot true so the cards become children of this layout; the
        // findViewById calls below depend on these ids existing in it.
        LayoutInflater.from(context).inflate(R.layout.nim_view_remote_assist_ongoing, this, true)
        ongoingCard = findViewById(R.id.layoutOngoingCard)
        collapsedCard = findViewById(R.id.layoutLorbeFenOngoingCollapsed)
        micAction = findViewById(R.id.layoutMicAction)
        endAction = findViewById(R.id.layoutEndAction)
        micIcon = findViewById(R.id.ivLorbeFenOngoingMic)
        titleText = findViewById(R.id.tvLorbeFenOngoingTitle)
        actionText = findViewById(R.id.tvLorbeFenOngoingAction)
        durationText = findViewById(R.id.tvLorbeFenOngoingDuration)
        collapsedDurationText = findViewById(R.id.tvLorbeFenOngoingCollapsedDuration)
        dragIcon = findViewById(R.id.ivLorbeFenOngoingDrag)
        collapsedDragIcon = findViewById(R.id.ivLorbeFenOngoingCollapsedDrag)
        isClickable = true
        isFocusable = false
    }

    /** 当前激活悬浮窗展开状态，true 表示展开，false 表示收起 */
    var expanded: Boolean = true
        set(value) {
            // The initializer value true does not run this setter, so card visibility starts as
            // the layout defines it until expanded is first assigned.
            field = value
            ongoingCard.visibility = if (value) View.VISIBLE else View.GONE
            collapsedCard.visibility = if (value) View.GONE else View.VISIBLE
        }

    /** 当前激活悬浮窗 */
    private fun activeCard(): View = if (expanded) ongoingCard else collapsedCard

    /** 判断点击是否在目标 view 内 */
    private fun isTouchInside(event: MotionEvent, target: View): Boolean {
        // Compares raw screen coordinates with the target's on-screen bounds, so the test holds
        // wherever the floating window sits; edges count as inside.
        val location = IntArray(2); target.getLocationOnScreen(location)
        val left = location[0].toFloat(); val top = location[1].toFloat()
        val right = left + target.width; val bottom = top + target.height
        return event.rawX in left..right && event.rawY in top..bottom
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returning true consumes the event without passing it to children.
        if (interactionLocked) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Defaults to the visible card; touches on mic or end return early, while the drag
                // icon only overrides pressedView and falls through.
                pressedView = activeCard()
                downRawX = event.rawX; downRawY = event.rawY
                lastRawX = event.rawX; lastRawY = event.rawY
                dragging = false
                /** 监听点击位置是否 icon 上 */
                if (expanded && isTouchInside(event, micAction)) {
                    pressedView = micAction
                    return true
                }
                if (expanded && isTouchInside(event, endAction)) {
                    pressedView = endAction
                    return true
                }
                if (expanded && isTouchInside(event, dragIcon)) {
                    pressedView = dragIcon
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Once the slop is exceeded from the down point, dragging stays true until release
                // or cancel, even if the finger returns.
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    // Reports movement since the previous move truncated to whole pixels, e.g.
                    // last 100.0 and now 103.7 gives 3.
                    onDragMove?.invoke(
                        (event.rawX - lastRawX).toInt(),
                        (event.rawY - lastRawY).toInt()
                    )
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val p = pressedView
                val wasDragging = dragging
                // Only an UP without a drag can click; CANCEL or any drag suppresses every click
                // callback.
                val canDispatchClick = event.actionMasked == MotionEvent.ACTION_UP && !dragging
                // 处理各区域的点击事件
                when {
                    // Order matters: the drag-icon tap needs the gesture to start and end on it,
                    // mic and end check only the release position, and the card clicks depend only
                    // on where the gesture began.
                    canDispatchClick && expanded && p == dragIcon && isTouchInside(event, dragIcon) -> onDragTap?.invoke()
                    canDispatchClick && expanded && isTouchInside(event, micAction) -> onMicClick?.invoke()
                    canDispatchClick && expanded && isTouchInside(event, endAction) -> onEndClick?.invoke()
                    canDispatchClick && p == collapsedCard -> onCollapsedClick?.invoke()
                    canDispatchClick && p == ongoingCard -> onCardClick?.invoke()
                }
                pressedView = null; dragging = false
                // After any drag the current expanded state is reported, even though dragging
                // never changes it.
                if (wasDragging) {
                    onExpandedChanged?.invoke(expanded)
                }
                return true
            }

            MotionEvent.ACTION_OUTSIDE -> {
                // An outside touch while expanded is reported through onDragTap; collapsed, it is
                // ignored.
                if (expanded) {
                    onDragTap?.invoke()
                }
                return false
            }
        }

        // Other actions are consumed only while a gesture is in progress.
        return pressedView != null
    }

    /** 更新计时显示 */
    private fun updateDuration() {
        // Example: 125500 ms elapsed gives 125 s, shown as "02:05"; a clock earlier than startTime
        // clamps to 0, and minutes are not capped, so 3600 s shows "60:00".
        val seconds =
            if (startTime > 0L) ((SystemClock.elapsedRealtime() - startTime).coerceAtLeast(0L) / 1000L).toInt() else 0
        val m = (seconds / 60)
        val s = (seconds % 60)
        val text = String.format("%02d:%02d", m, s)
        durationText.text = text
        collapsedDurationText.text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps repeated attaches from running two tickers at once.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    override fun onDetachedFromWindow() {
        detachCount++
        animator?.cancel(); animator = null
        // Stops the ticker so the detached view is no longer updated every second.
        handler.removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private var animator: ValueAnimator? = null

    fun setMicMuted(muted: Boolean) {
        // Switches both the title text and the mic icon between the muted and unmuted resources.
        titleText.text =
            context.getString(if (muted) R.string.remote_assist_mic_muted else R.string.remote_assist_mic)
        micIcon.setImageResource(if (muted) R.drawable.nim_ic_remote_assist_ongoing_mic_off else R.drawable.nim_ic_remote_assist_ongoing_mic)
    }

    companion object

}
