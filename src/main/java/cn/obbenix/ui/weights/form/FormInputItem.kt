package cn.obbenix.ui.weights.form

import android.content.Context
import android.util.AttributeSet

/**
 * The job-hunting forms' input row: a [LabourFormInputItem] (title, input, unit, error tip) under
 * the name their layouts use, with the error calls in the forms they make.
 */
class FormInputItem(context: Context, attrs: AttributeSet?) : LabourFormInputItem(context, attrs) {

    fun hasError(): Boolean = isError

    fun setErrorText(isError: Boolean, text: String?) = showError(isError, text)

    fun setErrorState(isError: Boolean, text: String?) = showError(isError, text)

    /** New title text; the error tip text changes while the error state stays as it is. */
    fun updateTitle(title: CharSequence, errorTip: String? = null) {
        this.title.text = title
        if (errorTip != null) showError(isError, errorTip)
    }
}
