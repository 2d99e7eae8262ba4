package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The site-pictures row of the labour requirements page (fragment_labour_require's choiceLayout).
 * The binding only holds it; the pictures picked so far are [pictures] (none until a picker fills it).
 */
class ChoicePictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val pictures: MutableList<String> = mutableListOf()
}
