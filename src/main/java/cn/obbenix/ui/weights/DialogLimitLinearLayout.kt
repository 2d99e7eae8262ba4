package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.obbenix.resources.R
import kotlin.math.max
import kotlin.math.min

/**
 * The root of the app's bottom-sheet dialogs: a LinearLayout that is never taller than its parent
 * allows (at most the screen). When the children need more, the ones marked
 * `resource_dialog_item_is_limited` (a list, say) give up the excess, shared by
 * `resource_dialog_item_limited_weight` (default 1); the others keep their height.
 */
class DialogLimitLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class LayoutParams : LinearLayout.LayoutParams {
        var isLimited = false
        var limitedWeight = 1f
        internal var ownHeight = height

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            c.obtainStyledAttributes(attrs, R.styleable.ResourceDialogLimitLinearLayout_Layout).run {
                isLimited = getBoolean(R.styleable.ResourceDialogLimitLinearLayout_Layout_resource_dialog_item_is_limited, false)
                limitedWeight = getFloat(R.styleable.ResourceDialogLimitLinearLayout_Layout_resource_dialog_item_limited_weight, 1f)
                recycle()
            }
            ownHeight = height
        }

        constructor(source: ViewGroup.LayoutParams) : super(source) {
            ownHeight = height
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LinearLayout.LayoutParams =
        LayoutParams(lp ?: generateDefaultLayoutParams())

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val limited = (0 until childCount).map { getChildAt(it) }
            .filter { it.visibility != View.GONE && (it.layoutParams as? LayoutParams)?.isLimited == true }
        limited.forEach { (it.layoutParams as LayoutParams).run { height = ownHeight } }
        val screen = resources.displayMetrics.heightPixels
        val maxHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) screen
        else min(MeasureSpec.getSize(heightMeasureSpec), screen)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val excess = measuredHeight - maxHeight
        if (excess > 0 && limited.isNotEmpty()) {
            val totalWeight = limited.sumOf { (it.layoutParams as LayoutParams).limitedWeight.toDouble() }.toFloat()
            limited.forEach {
                val lp = it.layoutParams as LayoutParams
                val share = if (totalWeight > 0f) excess * lp.limitedWeight / totalWeight else excess.toFloat() / limited.size
                lp.height = max(0, it.measuredHeight - share.toInt())
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
