package cn.obbenix.ui.weights.form

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The line under a form field (fragment_project_info's dividers). */
class ErrorDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
