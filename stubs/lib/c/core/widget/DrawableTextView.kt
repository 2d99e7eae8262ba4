/*
 * Stand-in for the unserved c.core widget library's DrawableTextView (a TextView with compound
 * drawables, used by the about page's rows). Only the view itself: a plain AppCompatTextView, whose
 * compound drawables the layout sets.
 */
package c.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class DrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
