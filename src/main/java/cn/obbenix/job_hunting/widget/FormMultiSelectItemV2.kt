/*
 * A form row like the first multi-select row, with a free-text input tied to an "other" option. It
 * reads the same FormMultiSelectItem styleable attributes, lays the options in a three-column grid
 * and applies the same single- or multi-choice click rules. After each tap it shows, hides and
 * clears the input layout, depending on whether the tapped option reports isOtherModel.
 * setDataWithSpec puts a saved text back into the input, and getInputContent and
 * getLayoutFormInput expose the views so callers can read what was typed. The error flag recolours
 * the divider instead of hiding it.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.MultiSelectAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingLayoutFormMultiSelectV2Binding
import cn.obbenix.job_hunting.pojo.MultiSelectBean
import cn.obbenix.job_hunting.utils.setTitles
import app.util3.DensityUtils
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.makeVisible

class FormMultiSelectItemV2(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * An error shows the tip and paints the divider with text_FF4E47; clearing the error hides the
     * tip and sets the divider back to text_14000000.
     */
    var error: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.tvErrorTip.makeVisible()
                binding.divider.setBackgroundColor(this.getColorFromRes(cn.obbenix.resources.R.color.text_FF4E47))
            } else {
                binding.tvErrorTip.gone()
                binding.divider.setBackgroundColor(this.getColorFromRes(cn.obbenix.resources.R.color.text_14000000))
            }
        }

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val binding = JobHuntingLayoutFormMultiSelectV2Binding.inflate(inflater, this)

    private val adapter = MultiSelectAdapter()

    private val singleChoice: Boolean

    init {
        orientation = VERTICAL

        setBackgroundColor(Color.WHITE)

        setPadding(0, DensityUtils.dpToPxInt(context, 12), 0, 0)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FormMultiSelectItem)

        val title =
            typedArray.getString(R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_title)

        val subTitle =
            typedArray.getString(R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_sub_title)

        val secondTitle =
            typedArray.getString(R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_second_title)

        val showSecondTitle = typedArray.getBoolean(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_show_second_title,
            false
        )

        val titleColor = typedArray.getColor(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_title_color,
            this.getColorFromRes(cn.obbenix.resources.R.color.text_E6000000)
        )

        singleChoice = typedArray.getBoolean(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_is_single_choice,
            true
        )

        typedArray.recycle()

        binding.tvTitle.setTextColor(titleColor)

        binding.tvSecondTitle.isVisible = showSecondTitle
        binding.tvSecondTitle.text = secondTitle

        binding.tvTitle.setTitles(title, subTitle, titleColor)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        // Typed text is capped at 10 characters, and longer input is cut by the LengthFilter.
        binding.inputContent.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(10)
        )

        adapter.setOnItemClickListener { _, v, position ->

            val multiSelectBean = adapter.data[position]

            // The selection rule matches the first row: a repeat tap on the selected option keeps
            // it selected and skips the callback, while any other tap moves the selection and
            // fires it.
            if (singleChoice) {
                val oldSelectPosition = adapter.data.indexOfFirst { it.isSelected }
                adapter.data.forEach {
                    it.isSelected = false
                }
                multiSelectBean.isSelected = true
                adapter.notifyDataSetChanged()
                if (position != oldSelectPosition) {
                    onItemClickListener?.invoke(adapter, v, position)
                }
            } else {
                multiSelectBean.isSelected = !multiSelectBean.isSelected
                adapter.notifyItemChanged(position)
                onItemClickListener?.invoke(adapter, v, position)
            }

            // The input follows the "other" option's selection; in single-choice mode picking any
            // other option deselects "other" and hides it.
            if (multiSelectBean.isOtherModel()) {
                binding.layoutInput.isVisible = multiSelectBean.isSelected
            } else if (singleChoice) {
                binding.layoutInput.isGone = true
            }
            // This runs after every tap, so deselecting "other" in multi-choice mode, where
            // isVisible = false sets the layout GONE, also wipes its text.
            clearInputIfHidden()
        }
    }

    /**
     * Clears the text only when the layout is GONE; a layout that is merely INVISIBLE keeps its
     * text.
     */
    fun clearInputIfHidden() {
        if (binding.layoutInput.isGone) {
            binding.inputContent.setText("")
        }
    }

    /**
     * Replaces the options, then looks for the first option that is other, selected and not
     * disabled. On a match it shows the input, fills it with specCustomized and returns at once.
     * With no match, or with a null or empty list, the input layout keeps the visibility and text
     * it already had.
     */
    fun setDataWithSpec(list: List<MultiSelectBean>?, specCustomized: String?) {
        binding.recyclerView.makeVisible()
        adapter.setList(list)
        if (!list.isNullOrEmpty()) {
            list.forEach { multiSelectBean ->
                // 特规定制化指定时展示
                if (multiSelectBean.isOtherModel()
                    && multiSelectBean.isSelected
                    && !multiSelectBean.disable
                ) {
                    binding.layoutInput.isVisible = true
                    binding.inputContent.setText(specCustomized)
                    return
                }
            }
        }
    }

    fun setTitleAndSubTitle(title: String, subTitle: String?) {
        binding.tvTitle.setTitles(title, subTitle)
    }

    /**
     * This is the adapter's live list, so selection flags set by taps show up here at once.
     */
    fun getData(): MutableList<MultiSelectBean> {
        return adapter.data
    }

    var onItemClickListener: ((adapter: MultiSelectAdapter, view: View, position: Int) -> Unit)? =
        null

    fun setErrorTip(tip: String) {
        binding.tvErrorTip.text = tip
    }

    fun getErrorText() = binding.tvErrorTip.text.toString()

    /** New title text (no subtitle); the error tip text changes when one is given. */
    fun updateTitle(title: String, errorTip: String? = null) {
        setTitleAndSubTitle(title, null)
        if (errorTip != null) setErrorTip(errorTip)
    }

    /**
     * Exposes the input view itself so callers can read or watch its text; the 10-character filter
     * set in init stays on it.
     */
    fun getInputContent() = binding.inputContent

    fun getLayoutFormInput() = binding.layoutInput

}
