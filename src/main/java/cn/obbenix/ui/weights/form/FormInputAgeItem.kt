package cn.obbenix.ui.weights.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.obbenix.resources.databinding.ResourcesFormInputAgeItemBinding

/** The age-range form row (title, lowest and highest age, unit) that the recruit form's layout holds. */
class FormInputAgeItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = ResourcesFormInputAgeItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
