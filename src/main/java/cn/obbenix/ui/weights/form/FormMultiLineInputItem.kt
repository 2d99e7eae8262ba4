/*
 * A multi-line text entry row with a title, an optional character counter, a list of tag chips
 * that can be tapped to insert text, and an error state. The constructor reads its XML attributes:
 * the counter limit defaults to 300, the minimum height to 100dp and the divider to off. It then
 * sets a length filter with a watcher that keeps the counter current, and a default error message
 * built from the title. It also wires a flexbox-laid tag list whose clicks append text to the
 * field. setTags reveals and fills that list, and isError toggles the divider, tip and text colour
 * together.
 */
package cn.obbenix.ui.weights.form

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible
import app.ext.setVisibleOrGone
import app.util3.DensityUtils
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourcesFormMultilineInputItemBinding
import cn.obbenix.ui.adapter.TagAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import ui.text.TitleSpanHelper

class FormMultiLineInputItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = ResourcesFormMultilineInputItemBinding.inflate(inflater, this)
    /**
     * Created on first use in init, where it becomes the tag list's adapter.
     */
    private val tagAdapter by lazy { TagAdapter() }
    private var needDivider = false

    val editText: EditText get() = binding.contentEditText

    /**
     * Only assignments through this property reach the view; init writes the tip view directly, so
     * this property reads "" until it is set.
     */
    var errorTip: String = ""
        set(value) {
            field = value
            binding.errorTip.text = value
        }

    /**
     * The divider and the tip are shown or hidden together with the flag, so after any assignment
     * the divider's visibility follows the error state.
     */
    var isError = false
        set(value) {
            field = value
            binding.divider.setVisibleOrGone(value)
            binding.errorTip.setVisibleOrGone(value)
            val color = getColorFromRes(
                if (value) R.color.text_FF4E47 else R.color.text_E6000000
            )
            binding.contentEditText.setTextColor(color)
        }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        context.obtainStyledAttributes(attrs, R.styleable.ResourceFormMultiLineInputItem).run {
            val title =
                getString(R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_title)
            val subTitle =
                getString(R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_sub_title)
            val etHint =
                getString(R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_hint)
            val errorTipText =
                getString(R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_error_tip)
            val maxNum = getInt(
                R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_max_count,
                300
            )
            // The default is 100dp converted to pixels for the current display.
            val minHeight = getDimensionPixelOffset(
                R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_min_height,
                DensityUtils.dpToPxInt(context, 100),
            )
            needDivider = getBoolean(
                R.styleable.ResourceFormMultiLineInputItem_resource_form_multiline_input_item_need_divider,
                false
            )
            recycle()

            // A value of 0 or less leaves the edit text's minimum height as the layout defined it.
            if (minHeight > 0) {
                editText.minHeight = minHeight
            }
            TitleSpanHelper.setTitleSpans(binding.title, title, subTitle)

            // A limit of 0 or less means no length filter and a hidden counter. With 300, typing
            // 12 characters shows "12/300". The filter stops input at 300, so the counter cannot
            // pass it.
            if (maxNum > 0) {
                editText.filters = arrayOf(InputFilter.LengthFilter(maxNum))
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val curCount = s?.length ?: 0
                        binding.countText.text = "$curCount/$maxNum"
                    }
                })
                // The watcher fires only on changes, so the counter needs a starting value.
                binding.countText.text = "0/$maxNum"
            } else {
                binding.layoutCount.gone()
            }

            binding.contentEditText.hint = etHint

            // The default message embeds the title text when no error-tip attribute is given.
            binding.errorTip.text = if (errorTipText.isNullOrEmpty()) {
                "请勿提交非法内容，${title}部分请修改"
            } else {
                errorTipText
            }

            binding.recyclerViewTags.layoutManager = FlexboxLayoutManager(context)
            binding.recyclerViewTags.adapter = tagAdapter
            // The tag is appended to the end of the existing text, not inserted at the cursor. The
            // length filter may cut it short. The cursor then moves to the end, which stays valid
            // after any cut.
            tagAdapter.setOnItemClickListener { _, _, position ->
                val item = tagAdapter.data[position]
                editText.setText(editText.text.toString() + item)
                editText.setSelection(editText.text.length)
            }

            binding.divider.setVisibleOrGone(needDivider)
        }
    }

    /**
     * The list is made visible even when the given list is empty; setList replaces any earlier
     * tags.
     */
    fun setTags(list: List<String>) {
        binding.recyclerViewTags.makeVisible()
        tagAdapter.setList(list)
    }
}
