package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's rounded button. setBtStyle picks the colour ("0" main blue, "1" warning orange, "2" grey),
 * setPlain picks filled ("0") or outlined (any other value) in that colour.
 */
open class AxzButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var btStyle: String? = "0"
    private var plain: String? = "0"

    init {
        gravity = Gravity.CENTER
        apply()
    }

    fun setBtStyle(style: String?) {
        btStyle = style
        apply()
    }

    fun setPlain(plain: String?) {
        this.plain = plain
        apply()
    }

    private fun apply() {
        val color = when (btStyle) {
            "1" -> Color.parseColor("#FF8A00")
            "2" -> Color.parseColor("#8A8F99")
            else -> Color.parseColor("#2F6BFF")
        }
        val filled = plain == null || plain == "0"
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            cornerRadius = 4 * density
            if (filled) setColor(color) else {
                setColor(Color.WHITE)
                setStroke((1 * density).toInt().coerceAtLeast(1), color)
            }
        }
        setTextColor(if (filled) Color.WHITE else color)
    }
}
