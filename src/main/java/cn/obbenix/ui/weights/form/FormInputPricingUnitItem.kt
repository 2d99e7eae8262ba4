/*
 * A single form row for entering a value with a title, an editable field, a unit label, a divider
 * and an error tip, laid out vertically on a white background. The constructor inflates the row,
 * then reads the row's XML attributes to fill in the title, unit, hint, error text, divider and
 * optional arrow. Setting isError recolours the field and divider and shows or hides the tip.
 * showError sets the tip text before the flag. A text watcher clears the error as soon as the
 * field holds any text.
 */
package cn.obbenix.ui.weights.form

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import app.ui.util2.setDrawableRight
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesFormInputPricingItemBinding
import ui.text.TitleSpanHelper

class FormInputPricingUnitItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = ResourcesFormInputPricingItemBinding.inflate(inflater, this)

    /**
     * Remembered so that leaving the error state can hide the divider again; the attribute read in
     * init replaces this value, with a default of true.
     */
    private var needDivider = false

    val editText: EditText get() = binding.contentEditText
    val title: TextView get() = binding.title
    val unit: TextView get() = binding.unit

    /**
     * Reads whatever the tip view currently holds, whether or not it is visible: the attribute
     * text, the last showError message, or "" after the watcher clears an error.
     */
    val errorText: String
        get() = binding.errorTip.text.toString()

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        // All attributes are read before recycle, and only the local copies are used afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ResourceFormInputItem).let {
            val title = it.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_title)
            val subTitle = it.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_sub_title)
            val unit = it.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_unit)
            val etHint = it.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_hint)
            val errorTip = it.getString(R.styleable.ResourceFormInputItem_resource_form_input_item_error_tip)
            needDivider = it.getBoolean(
                R.styleable.ResourceFormInputItem_resource_form_input_item_need_divider,
                true
            )
            val needArrow = it.getBoolean(
                R.styleable.ResourceFormInputItem_resource_form_input_item_need_arrow,
                false
            )
            it.recycle()

            TitleSpanHelper.setTitleSpans(binding.title, title, subTitle)

            binding.unit.text = unit

            // Falls back to a fixed default hint when the attribute is absent.
            binding.contentEditText.hint = etHint ?: "请输入"
            binding.divider.setVisibleOrGone(needDivider)
            binding.errorTip.text = errorTip
            if (needArrow) {
                binding.unit.setDrawableRight(R.mipmap.resources_ic_arrow)
            }
        }
        binding.contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only non-empty text clears the error, and it also empties the tip text. Erasing the
            // field never raises an error again; callers must validate and call showError(true,
            // ...) themselves.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    showError(false, "")
                }
            }
        })
    }

    /**
     * The initial false assigns the backing field without running the setter, so the tip's
     * starting visibility comes from the inflated layout.
     */
    var isError = false
        set(value) {
            field = value
            if (field) {
                binding.contentEditText.setTextColor(getColorFromRes(R.color.text_FF4E47))
                binding.divider.setBackgroundColor(getColorFromRes(R.color.text_FF4E47))
                binding.errorTip.makeVisible()
                // In error the divider is always shown in red, whatever needDivider says.
                binding.divider.makeVisible()
            } else {
                binding.contentEditText.setTextColor(getColorFromRes(R.color.text_e5000000))
                binding.divider.setBackgroundColor(getColorFromRes(R.color.text_14000000))
                binding.errorTip.gone()
                // With needDivider true the divider stays visible from the error state and is now
                // grey.
                if (!needDivider) {
                    binding.divider.gone()
                }
            }
        }

    /**
     * The text is written first so the tip already holds the new message when the setter makes it
     * visible.
     */
    fun showError(isError: Boolean, errText: String?) {
        binding.errorTip.text = errText
        this.isError = isError
    }

    fun setNeedDivider(needDivider: Boolean) {
        this.needDivider = needDivider
        // While in error only the flag is stored; the next isError = false applies it.
        if (!isError) {
            binding.divider.setVisibleOrGone(needDivider)
        }
    }
}
