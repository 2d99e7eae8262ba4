package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.resources.R

/**
 * A form row: a label on the left (sivLeftText) and its value on the right (sivRightText, or the
 * grey sivRightHint while there is none).
 */
class SuperItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(pad, pad, pad, pad)
        leftView.setTextColor(Color.parseColor("#FF595959"))
        rightView.setTextColor(Color.parseColor("#FF1A1A1A"))
        rightView.setHintTextColor(Color.parseColor("#FFBFBFBF"))
        rightView.gravity = Gravity.END
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperItemView)
        leftView.text = a.getString(R.styleable.SuperItemView_sivLeftText)
        rightView.hint = a.getString(R.styleable.SuperItemView_sivRightHint)
        rightView.text = a.getString(R.styleable.SuperItemView_sivRightText)
        a.recycle()
    }

    fun setSivRightText(text: CharSequence?) {
        rightView.text = text
    }
}
