/*
 * A form row made of a label, an input field and a right-hand text, filled from the
 * tally_input_title, tally_input_right and tally_input_hint XML attributes. Callers reach the
 * field and the right text through the rightTv and editText getters.
 */
package cn.obbenix.book_keeping.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.LayoutTallyInputItemBinding

class TallyInputItem constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val inflater by lazy { context.createInflater() }
    private val binding: LayoutTallyInputItemBinding by lazy { createBinding() }

    val rightTv: TextView get() = binding.rightTv
    val editText: EditText get() = binding.inputQuantityEt

    init {
        // The attributes are read and recycled first, so the lazy binding is inflated only at its
        // first use just below.
        val itemAttrs = context.obtainStyledAttributes(attrs, R.styleable.TallyInputItem)
        val inputTitle = itemAttrs.getString(R.styleable.TallyInputItem_tally_input_title)
        val inputHint = itemAttrs.getString(R.styleable.TallyInputItem_tally_input_right)
        val editHint = itemAttrs.getString(R.styleable.TallyInputItem_tally_input_hint)
        itemAttrs.recycle()
        binding.labelTv.text = inputTitle
        binding.rightTv.text = inputHint
        // When no hint attribute is given, the field shows "请输入".
        binding.inputQuantityEt.hint = editHint ?: "请输入"
    }

    /**
     * Clears the typed input and swaps the right-hand text, for example when the unit changes.
     */
    fun resetWithRightText(rightText: String) {
        binding.inputQuantityEt.setText("")
        binding.rightTv.text = rightText
    }

    fun setTitle(title: String) {
        binding.labelTv.text = title
    }


    private fun createBinding() = LayoutTallyInputItemBinding.inflate(inflater, this)

    companion object {
        private fun Context.createInflater() = LayoutInflater.from(this)
    }

}
