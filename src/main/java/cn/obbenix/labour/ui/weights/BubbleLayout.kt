package cn.obbenix.labour.ui.weights

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Rounded box behind a worker's entry note on the order management page; setColor fills it.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setColor(color: Int) {
        background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 4 * resources.displayMetrics.density
        }
    }
}
