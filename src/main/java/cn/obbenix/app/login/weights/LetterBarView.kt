/*
 * Draws a vertical strip of letters and reports which one a finger is on. setLetter replaces the
 * list and redraws. onDraw and findLetterAt both use getItemHeight, so each letter is drawn inside
 * the same band that a touch maps back to. onTouchEvent calls onSelectedListener once each time
 * the touched letter changes. It clears selectedLetter when the gesture ends, so the next gesture
 * can report the same letter again.
 */
package cn.obbenix.app.login.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class LetterBarView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = spToPx(context, 10)
        color = 0x73000000
    }
    private val itemPadding = 4

    private var letters = mutableListOf<String>()

    fun setLetter(list: List<String>) {
        letters.clear()
        letters.addAll(list)
        invalidate()
    }

    var onSelectedListener: ((String) -> Unit)? = null
    private var selectedLetter: String = ""

    /**
     * One band's height is the font's full line height (bottom minus top) plus itemPadding
     * converted from dp to pixels.
     */
    private fun getItemHeight(): Float {
        val fontMetrics = paint.fontMetrics
        return (fontMetrics.bottom - fontMetrics.top) + dpToPx(context, itemPadding)
    }

    // 根据触发的Y坐标获取字母
    fun findLetterAt(y: Float): String {
        val itemHeight = getItemHeight()
        for (i in letters.indices) {
            if (y >= i * itemHeight && y < (i + 1) * itemHeight) {
                return letters[i]
            }
        }
        return ""
    }


    fun dpToPx(context: Context, dp: Int): Float {
        return dp * context.resources.displayMetrics.density + 0.5f
    }


    fun spToPx(context: Context, sp: Int): Float {
        return sp * context.resources.displayMetrics.scaledDensity + 0.5f
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制每个字母
        for (i in letters.indices) {
            val letter = letters[i]
            val letterWidth = paint.measureText(letters[i])
            val x = width / 2f - letterWidth / 2f
            val fontMetrics = paint.fontMetrics
            // Centres the glyph box in band i: the band's middle minus (top+bottom)/2. For
            // example, with middle 30, top -10 and bottom 3, the baseline is 30 + 5 - 1.5 = 33.5.
            val y = getItemHeight() * (i + 0.5f) - fontMetrics.top / 2 - fontMetrics.bottom / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val letter = findLetterAt(event.y)
                // Skips empty hits and repeats, so dragging within one band calls the listener
                // only once.
                if (letter.isNotEmpty() && selectedLetter != letter) {
                    selectedLetter = letter
                    onSelectedListener?.invoke(letter)
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                selectedLetter = ""
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP events of
        // the gesture coming to this view.
        return true
    }

}
