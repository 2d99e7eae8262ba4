/*
 * Edit text that forwards every selection change to a single listener; setting a new listener
 * replaces the old one, and super runs first.
 */
package cn.obbenix.nim.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ChatInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var selectionListener: ((Int, Int) -> Unit)? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        selectionListener?.invoke(selStart, selEnd)
    }

    fun setOnSelectionChangedListener(listener: (Int, Int) -> Unit) {
        selectionListener = listener
    }
}
