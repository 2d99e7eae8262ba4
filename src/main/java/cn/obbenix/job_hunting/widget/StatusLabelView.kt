package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A job's status as a small label: its text in [setLabel]'s colour on a rounded background of its own colour. */
class StatusLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setLabel(text: CharSequence, textColor: Int, bgColor: Int) {
        this.text = text
        setTextColor(textColor)
        background = GradientDrawable().apply {
            cornerRadius = 4 * resources.displayMetrics.density
            setColor(bgColor)
        }
    }
}
