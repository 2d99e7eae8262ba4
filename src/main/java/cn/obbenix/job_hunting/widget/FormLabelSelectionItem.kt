/*
 * A form row with a styled title, a strip of segmented labels, an error tip and a divider. init
 * reads the title, subtitle, orientation and flags from the FormMultiSelectItem attributes once.
 * setData rebuilds one label view per MultiSelectBean: the first label gets a left-rounded
 * selected background, the last a right-rounded one and the rest a plain green fill. Taps go
 * through dispatchItemClick, which rewrites the isSelected flags in data, notifies
 * onItemClickListener and repaints. setError and setNeedDivider share the divider: an error forces
 * it visible and red, and clearing the error hides it unless needDivider is set.
 */
package cn.obbenix.job_hunting.widget

import app.ext.setThrottledClickListener
import app.ext.dpToPx
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.ItemFormLabelSelectionTitleBinding
import cn.obbenix.job_hunting.databinding.JobHuntingLayoutFormLabelSelectionBinding
import cn.obbenix.job_hunting.pojo.MultiSelectBean
import cn.obbenix.job_hunting.utils.setTitles as setTitleSpans
import cn.obbenix.resources.R as ResR
import app.ui.util2.buildText as setTextSpan
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.setVisibleOrGone
import app.ext.makeVisible

class FormLabelSelectionItem(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = JobHuntingLayoutFormLabelSelectionBinding.inflate(inflater, this)
    var onItemClickListener: ((index: Int) -> Unit)? = null
    /**
     * Remembered so that setNeedDivider does not hide the red divider while an error is showing.
     */
    private var hasError = false

    /**
     * getData returns this same list instance, and taps change the beans' isSelected flags in
     * place.
     */
    internal val data = ArrayList<MultiSelectBean>()

    private val singleChoice: Boolean
    private val optional: Boolean
    private var needDivider: Boolean

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(0, 12.dpToPx(context).toInt(), 0, 0)

        // The typed array is recycled once all attributes have been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormMultiSelectItem)
        val title =
            typedArray.getString(R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_title)
        val subTitle =
            typedArray.getString(R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_sub_title)

        // This local value shadows the view's own orientation. It is applied to labelSelectionBox
        // only, while this layout stays VERTICAL.
        val orientation = typedArray.getInt(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_orientation, HORIZONTAL
        )

        this.singleChoice = typedArray.getBoolean(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_is_single_choice, true
        )

        this.optional = typedArray.getBoolean(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_optional, false
        )

        this.needDivider = typedArray.getBoolean(
            R.styleable.FormMultiSelectItem_job_hunting_multi_select_item_need_divider, false
        )

        typedArray.recycle()

        binding.labelSelectionBox.orientation = orientation

        // In vertical arrangement, the title wraps its content and the scroll view gets 16dp
        // horizontal and 6dp vertical padding.
        if (orientation == VERTICAL) {
            val layoutParams = binding.tvTitle.layoutParams
            layoutParams.width = LayoutParams.WRAP_CONTENT
            binding.tvTitle.layoutParams = layoutParams

            binding.horizontalScrollView.setPadding(
                16.dpToPx(context).toInt(), 6.dpToPx(context).toInt(), 16.dpToPx(context).toInt(), 6.dpToPx(context).toInt()
            )
        }

        binding.divider.setVisibleOrGone(needDivider)
        binding.tvTitle.setTextSpan {
            append(title.toString())
            if (!subTitle.isNullOrEmpty()) {
                // The subtitle follows the title in the colour text_73000000.
                appendColor(
                    subTitle!!,
                    this@FormLabelSelectionItem.getColorFromRes(ResR.color.text_73000000)
                )
            }
        }
    }

    fun getData(): List<MultiSelectBean> {
        return data
    }

    /**
     * Null clears all labels. Each bean gets its own inflated label view, and the click handler
     * captures that label's index.
     */
    fun setData(list: List<MultiSelectBean>?) {
        data.clear()
        data.addAll(list ?: emptyList())

        val labelLayout = binding.labelLayout
        labelLayout.removeAllViews()

        data.forEachIndexed { i, multiSelectBean ->
            val layoutTittle = ItemFormLabelSelectionTitleBinding.inflate(
                LayoutInflater
                    .from(labelLayout.context)
            )
            layoutTittle?.tvTitle?.text = multiSelectBean.item
            layoutTittle?.tvTitle?.isEnabled = !multiSelectBean.disable
            layoutTittle?.tvTitle?.setTextColor(
                labelLayout.context.getColorFromRes(
                    if (multiSelectBean.isSelected) ResR.color.text_ffffff else ResR.color.text_A6000000
                )
            )
            layoutTittle?.tvTitle?.also {
                // With a single item, i is 0, so the first branch wins: a left-rounded background
                // and no left separator.
                when (i) {
                    0 -> {
                        if (multiSelectBean.isSelected) {
                            it.setBackgroundResource(R.drawable.bg_08a86d_left_r4)
                        } else {
                            it.background = null
                        }
                    }

                    data.size - 1 -> {
                        // The left separator line is shown on every label except the first.
                        layoutTittle.viewLineLeft.setVisibility(VISIBLE)
                        if (multiSelectBean.isSelected) {
                            it.setBackgroundResource(R.drawable.bg_08a86d_right_r4)
                        } else {
                            it.background = null
                        }
                    }

                    else -> {
                        layoutTittle.viewLineLeft.setVisibility(VISIBLE)
                        if (multiSelectBean.isSelected) {
                            it.setBackgroundColor(
                                labelLayout.getColorFromRes(ResR.color.text_08a86d)
                            )
                        } else {
                            it.background = null
                        }
                    }
                }
                it.setThrottledClickListener {
                    dispatchItemClick(i, multiSelectBean, layoutTittle.tvTitle)
                }
            }

            labelLayout.addView(layoutTittle?.root)
        }
    }

    /**
     * position is the index of the currently selected item, or -1 if none is selected. Every other
     * item is cleared; if optional is set, the previously selected item is toggled instead. The
     * tapped item ends up selected unless optional is set and it was already the selected one. For
     * example, with optional set and item 2 selected, tapping item 2 deselects everything and
     * still calls the listener with 2. Without optional, the same tap keeps item 2 selected and
     * does not call the listener.
     */
    private fun dispatchItemClick(
        index: Int,
        item: MultiSelectBean,
        tvTitle: TextView
    ) {
        // Taps on a disabled item change nothing and do not reach the listener.
        if (item.disable) return
        val position = data.indexOfFirst {
            it.isSelected
        }
        var selected = false
        data.forEachIndexed { index, item ->
            if (index == position && optional) {
                selected = item.isSelected
                item.isSelected = !selected
            } else {
                item.isSelected = false
            }
        }
        item.isSelected = index != position || !optional || !selected

        if (optional) {
            onItemClickListener?.invoke(index)
        } else if (index != position) {
            onItemClickListener?.invoke(index)
        }

        // All labels are reset first, and then only the tapped one is repainted. This is enough
        // because at most one item stays selected after the loop above.
        refreshLabelStyles()
        if (item.isSelected) {
            // Uses the same first, last and middle background mapping as setData.
            when (index) {
                0 -> {
                    tvTitle.setBackgroundResource(R.drawable.bg_08a86d_left_r4)
                    tvTitle.setTextColor(this.getColorFromRes(ResR.color.text_ffffff))
                }

                data.size - 1 -> {
                    tvTitle.setBackgroundResource(R.drawable.bg_08a86d_right_r4)
                    tvTitle.setTextColor(this.getColorFromRes(ResR.color.text_ffffff))
                }

                else -> {
                    tvTitle.setBackgroundColor(this.getColorFromRes(ResR.color.text_08a86d))
                    tvTitle.setTextColor(this.getColorFromRes(ResR.color.text_ffffff))
                }
            }
        }
    }

    /**
     * Clears the flags, the error state and the label styles without calling onItemClickListener.
     */
    fun clearSelection() {
        data.forEach { it.isSelected = false }
        setError(false)
        refreshLabelStyles()
    }

    /**
     * Resets only each label's background and text colour; the separator lines stay as they are.
     */
    private fun refreshLabelStyles() {
        val labelLayout = binding.labelLayout
        (0 until labelLayout.childCount).map { labelLayout.getChildAt(it) }.forEach { view ->
            view.findViewById<TextView>(R.id.tvTitle)?.also {
                it.background = null
                it.setTextColor(it.getColorFromRes(ResR.color.text_A6000000))
            }
        }
    }

    fun setTitles(title: String, subTitle: String?) {
        val tvTitle = binding.tvTitle
        tvTitle.setTitleSpans(title, subTitle)
    }

    /** New title text (no subtitle); the error tip text changes when one is given. */
    fun updateTitle(title: String, errorTip: String? = null) {
        setTitles(title, null)
        if (errorTip != null) setErrorTip(errorTip)
    }

    /**
     * Returns the tip text even while the tip is hidden.
     */
    fun getErrorText(): String {
        return binding.tvErrorTip.text.toString()
    }

    /**
     * When the error is cleared, the divider goes back to grey and is hidden only if needDivider
     * is false.
     */
    fun setError(hasError: Boolean) {
        this.hasError = hasError
        if (hasError) {
            binding.divider.setBackgroundColor(this.getColorFromRes(ResR.color.text_FF4E47))
            binding.tvErrorTip.makeVisible()
            binding.divider.makeVisible()
        } else {
            binding.divider.setBackgroundColor(this.getColorFromRes(ResR.color.text_14000000))
            binding.tvErrorTip.gone()
            if (!needDivider) {
                binding.divider.gone()
            }
        }
    }

    fun setErrorTip(tip: String) {
        binding.tvErrorTip.text = tip
    }

    /**
     * While an error is showing, only the flag changes; setError(false) applies it later.
     */
    fun setNeedDivider(needDivider: Boolean) {
        this.needDivider = needDivider
        if (!hasError) {
            binding.divider.setVisibleOrGone(needDivider)
        }
    }
}
