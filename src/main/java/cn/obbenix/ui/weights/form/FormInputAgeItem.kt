package cn.obbenix.ui.weights.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import cn.obbenix.resources.databinding.ResourcesFormInputAgeItemBinding

/** The age-range form row (title, lowest and highest age, unit) that the recruit form's layout holds. */
class FormInputAgeItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = ResourcesFormInputAgeItemBinding.inflate(LayoutInflater.from(context), this)

    /** Which of the two ages is marked wrong (lowest, highest). */
    private val errors = booleanArrayOf(false, false)

    /** The lowest age. */
    val minAgeEditText: EditText get() = binding.minAgeEditText

    /** The highest age. */
    val maxAgeEditText: EditText get() = binding.maxAgeEditText

    init {
        orientation = VERTICAL
    }

    /** Marks the lowest ([isFirst]) or highest age wrong, or right again; [message] shows while either is wrong. */
    fun showError(isError: Boolean, message: String?, isFirst: Boolean) {
        errors[if (isFirst) 0 else 1] = isError
        if (isError) binding.errorTip.text = message
        binding.errorTip.visibility = if (hasError()) VISIBLE else GONE
    }

    fun hasError(): Boolean = errors[0] || errors[1]

    /** Both ages emptied, no error. */
    fun reset() {
        minAgeEditText.setText("")
        maxAgeEditText.setText("")
        errors.fill(false)
        binding.errorTip.visibility = GONE
    }
}
