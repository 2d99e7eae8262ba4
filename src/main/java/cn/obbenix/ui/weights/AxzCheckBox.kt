package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A check box with a third, half-checked state for a parent whose children are only partly chosen:
 * half-checked counts as checked and shows at half strength; a plain setChecked leaves it.
 */
class AxzCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {

    private var halfChecked = false

    fun isHalfChecked(): Boolean = halfChecked

    /** The listener sees isHalfChecked() true while the box turns checked this way. */
    fun setHalfChecked(half: Boolean) {
        halfChecked = half
        if (half) super.setChecked(true)
        alpha = if (half) 0.5f else 1f
    }

    override fun setChecked(checked: Boolean) {
        halfChecked = false
        alpha = 1f
        super.setChecked(checked)
    }
}
