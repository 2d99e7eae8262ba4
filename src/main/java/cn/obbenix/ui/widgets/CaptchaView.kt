/*
 * Turns an EditText for numeric codes into a row of captchaNum underlined cells, one digit per
 * cell. onDraw doesn't call the base drawing, so this view draws the text and caret itself.
 * onMeasure stores the width that onDraw divides into cells. A LengthFilter limits input to
 * captchaNum characters, and resultAction gets the whole string once that length is reached. The
 * focus listener and the attach/detach overrides start and stop the blink animator, whose updates
 * toggle cursorVisible and trigger redraws.
 */
package cn.obbenix.ui.widgets

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.ext.drawTextCentered
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R

/**
 * 数字验证码实现
 */
class CaptchaView : AppCompatEditText {

    /**
     * This constructor doesn't run initAttributes, so no LengthFilter or touch listener is
     * installed until setCaptchaNum is called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * The setter keeps the blink in step with the flag: true while focused starts the animator,
     * and any other case cancels it.
     */
    private var needShowFocus = true
        set(value) {
            field = value
            if (value && focused) {
                startCursorAnimation()
            } else {
                cursorAnimator?.cancel()
            }
        }
    private var focused = false
    private var captchaNum = 4
    private var spacePadding = 10.dpToPx(BaseApp.getContext()).toInt()
    private var cursorVisible = false
    private var cursorAnimator: ValueAnimator? = null
    private var viewWidth = 0f
    /**
     * Defaults to 64dp in pixels; onMeasure only ever raises it to the text height.
     */
    private var viewHeight = 64f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
    }
    private var resultAction: ((String) -> Unit)? = null

    init {
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // This fires on every edit that leaves exactly captchaNum characters, so it
                    // can fire more than once for the same field.
                    if (s.length == captchaNum) {
                        resultAction?.invoke(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Losing focus needs an explicit invalidate so the caret disappears. Gaining focus is
        // redrawn by the animator's updates.
        this.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            focused = hasFocus
            if (hasFocus) {
                startCursorAnimation()
            } else {
                cursorAnimator?.cancel()
                invalidate()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        // This runs after the init block, so focused is still false here and the needShowFocus
        // setter only cancels a null animator.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CaptchaView)
        needShowFocus = array.getBoolean(
            R.styleable.CaptchaView_CaptchaView_isShowFocus,
            needShowFocus
        )
        captchaNum =
            array.getInt(R.styleable.CaptchaView_CaptchaView_number, captchaNum)
        spacePadding = array.getDimensionPixelSize(
            R.styleable.CaptchaView_CaptchaView_space_padding,
            spacePadding
        )
        array.recycle()
        // The filter is built after captchaNum is read, so typing can't go past the last cell.
        filters = arrayOf(
            InputFilter.LengthFilter(captchaNum)
        )
        // Every touch only takes focus, brings up the soft keyboard and is consumed
        setOnTouchListener { v, event ->
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                this,
                0
            )
            // Consuming the event skips the view's own onTouchEvent, so a touch doesn't move the
            // caret.
            return@setOnTouchListener true
        }
    }

    private fun startCursorAnimation() {
        // Focus and attach can both call this, and the guard keeps a second animator from
        // replacing a running one.
        if (cursorAnimator?.isRunning == true) return
        // Over each 1000ms loop the value climbs linearly to 1200, so the caret is hidden for
        // about the first 500ms and shown for the rest. For example, at 250ms the value is 300
        // (hidden) and at 750ms it is 900 (shown).
        cursorAnimator = ValueAnimator.ofInt(0, 1200).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            start()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                cursorVisible = value > 600
                postInvalidate()
            }
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view that kept the focus while it was away blinks again.
        if (focused) startCursorAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The endless blink stops with the window, so it doesn't keep running and holding the view.
        cursorAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // Cell width is the width left after the gaps, split evenly. For example, a width of 1000,
        // 4 cells and padding 30 give (1000 − 90) / 4 = 227.5, with cells starting at 0, 257.5,
        // 515 and 772.5.
        val width = (viewWidth - (captchaNum - 1) * spacePadding) / captchaNum
        var index = 0
        var start = 0f
        val text = this.text ?: ""
        while (index < captchaNum) {
            paint.strokeWidth = 1f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)
            // The cell at index == text.length is the next slot to fill. Once the text is full, no
            // index matches, so there is no green cell and no caret.
            paint.color =
                Color.parseColor(if (index == text.length) "#22BB62" else "#363636")
            paint.style = Paint.Style.STROKE
            // The underline sits 2dp above the bottom edge of the view.
            canvas?.drawLine(
                start,
                viewHeight - 2.dpToPx(BaseApp.getContext()).toInt(),
                start + width,
                viewHeight - 2.dpToPx(BaseApp.getContext()).toInt(),
                paint
            )
            if (index == text.length) {
                // 绘制光标
                if (needShowFocus && focused && cursorVisible) {
                    paint.strokeWidth = 2f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f)
                    // A vertical caret is drawn at the cell's centre, inset 10dp from the top and
                    // bottom.
                    canvas?.drawLine(
                        start + width / 2,
                        10f * (BaseApp.getContext().resources?.displayMetrics?.density ?: 1f),
                        start + width / 2,
                        viewHeight - 10f * (BaseApp.getContext().resources?.displayMetrics?.density
                            ?: 1f),
                        paint
                    )
                }
            }
            if (index < text.length) {
                // 绘制文字
                paint.style = Paint.Style.FILL
                canvas.save()
                // The canvas is moved to the cell's centre so the digit can be drawn centred
                // there. The view's own text paint is used, so size and colour follow the
                // EditText's text settings.
                canvas.translate(start + width / 2, viewHeight / 2)
                canvas.drawTextCentered(getPaint(), text.substring(index, index + 1))
                canvas.restore()
            }
            start += width + spacePadding
            index++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure lays out the text; the size set below replaces the size it measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec size is used whatever the measure mode, so the view always takes the full width
        // it is offered.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // 计算文字高度
        viewWidth = width.toFloat()
        val fontMetrics = getPaint().fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // viewHeight keeps its value between measures, so it can only grow.
        viewHeight = viewHeight.coerceAtLeast(textHeight)
        setMeasuredDimension(
            width,
            viewHeight.toInt()
        )
    }

    /**
     * No relayout is needed, because onDraw recomputes cell widths from the stored viewWidth.
     */
    fun setCaptchaNum(num: Int) {
        captchaNum = num
        filters = arrayOf(
            InputFilter.LengthFilter(captchaNum)
        )
        invalidate()
    }

    /**
     * Passing null removes the callback.
     */
    fun setResultAction(callback: ((String) -> Unit)?) {
        resultAction = callback
    }

    /**
     * The padding is in pixels and is read again on the next draw.
     */
    fun setSpacePadding(padding: Int) {
        spacePadding = padding
        invalidate()
    }
}
