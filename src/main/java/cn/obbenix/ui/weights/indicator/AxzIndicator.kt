package cn.obbenix.ui.weights.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Page indicator of a ViewPager2: one short bar per page, the current one long and blue.
 */
class AxzIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barWidth = 6 * density
    private val selectedWidth = 12 * density
    private val barHeight = 3 * density
    private val gap = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private var count = 0
    private var selected = 0

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshCount()
    }

    /** Follows [viewPager]'s pages; its adapter must be set first. */
    fun bindViewPager(viewPager: ViewPager2) {
        if (pager === viewPager) {
            refreshCount()
            return
        }
        pager?.unregisterOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        observedAdapter = viewPager.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        selected = viewPager.currentItem
        refreshCount()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (observedAdapter == null) {
            observedAdapter = pager?.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
            refreshCount()
        }
    }

    override fun onDetachedFromWindow() {
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        super.onDetachedFromWindow()
    }

    private fun refreshCount() {
        count = pager?.adapter?.itemCount ?: 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0f else selectedWidth + (count - 1) * (barWidth + gap)
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((barHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until count) {
            val width = if (i == selected) selectedWidth else barWidth
            paint.color = if (i == selected) SELECTED_COLOR else NORMAL_COLOR
            canvas.drawRoundRect(left, top, left + width, top + barHeight, barHeight / 2, barHeight / 2, paint)
            left += width + gap
        }
    }

    private companion object {
        val SELECTED_COLOR = Color.parseColor("#1677FF")
        val NORMAL_COLOR = Color.parseColor("#D9D9D9")
    }
}
