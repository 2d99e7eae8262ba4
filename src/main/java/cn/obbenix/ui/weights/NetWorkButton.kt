package cn.obbenix.ui.weights

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The submit button of a form that sends a request: status 1 is ready (tappable), 2 is waiting
 * for the answer (shows "提交中..." and takes no taps), any other value means the form is not
 * complete yet (greyed, takes no taps).
 */
class NetWorkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var buttonText: CharSequence = text
    private var status = 0
    private val shape = GradientDrawable().apply {
        cornerRadius = 4 * resources.displayMetrics.density
    }

    init {
        gravity = Gravity.CENTER
        setBackground(shape)
        setNetButtonStatus(0)
    }

    fun setNetButtonText(text: CharSequence?) {
        buttonText = text ?: ""
        if (status != 2) this.text = buttonText
    }

    fun setNetButtonStatus(status: Int) {
        this.status = status
        isEnabled = status == 1
        text = if (status == 2) "提交中..." else buttonText
        shape.setColor(Color.parseColor(if (status == 1) "#FF2F6BFF" else "#FFBFBFBF"))
        setTextColor(Color.WHITE)
    }

    fun setNetButtonStatus(enabled: Boolean) = setNetButtonStatus(if (enabled) 1 else 0)
}
