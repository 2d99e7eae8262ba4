/*
 * A vertical white form row showing a title, an optional second title, a three-column grid of
 * selectable options and an error tip. The init block reads the FormMultiSelectItem styleable
 * attributes once. Its click handler then updates each option's isSelected flag in the adapter's
 * list and forwards the tap to onItemClickListener. Callers fill the grid with setData and read
 * the choices back through getData.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.MultiSelectAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingLayoutFormMultiSelectBinding
import cn.obbenix.job_hunting.pojo.MultiSelectBean
import cn.obbenix.job_hunting.utils.setTitles
import app.util3.DensityUtils
import app.ext.getColorFromRes
import app.ext.gone
import app.ext.invisible
import app.ext.makeVisible

class FormMultiSelectItem(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * True makes the tip and divider visible; false hides the tip with gone() but only makes the
     * divider invisible, so the divider keeps its space.
     */
    var error: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.tvErrorTip.makeVisible()
                binding.divider.makeVisible()
            } else {
                binding.tvErrorTip.gone()
                binding.divider.invisible()
            }
        }

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val binding = JobHuntingLayoutFormMultiSelectBinding.inflate(inflater, this)

    private val adapter = MultiSelectAdapter()

    /**
     * Fixed at construction from the is_single_choice attribute, and true when that attribute is
     * absent.
     */
    private val singleChoice: Boolean

    init {
        orientation = VERTICAL

        setBackgroundColor(Color.WHITE)

        val padding = DensityUtils.dpToPxInt(context, 12)
        setPadding(0, padding, 0, padding)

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

        // Every attribute read above has to come before recycle, because the TypedArray must not
        // be used afterwards.
        typedArray.recycle()

        binding.tvTitle.setTextColor(titleColor)

        binding.tvSecondTitle.isVisible = showSecondTitle
        binding.tvSecondTitle.text = secondTitle

        binding.tvTitle.setTitles(title, subTitle, titleColor)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter

        // In single-choice mode the tapped option always ends up as the only selected one, and the
        // callback fires only when the selection moved. With B at index 1 selected, tapping B
        // keeps it selected and stays silent, while tapping C at index 2 fires. When nothing is
        // selected, indexOfFirst gives -1, so any tap fires.
        adapter.setOnItemClickListener { _, v, position ->

            val multiSelectBean = adapter.data[position]

            if (singleChoice) {
                val oldSelectPosition = adapter.data.indexOfFirst { it.isSelected }
                adapter.data.forEach {
                    it.isSelected = false
                }
                multiSelectBean.isSelected = true
                // Any item's flag may have changed, so the whole list is rebound rather than one
                // position.
                adapter.notifyDataSetChanged()
                if (position != oldSelectPosition) {
                    onItemClickListener?.invoke(adapter, v, position)
                }
            } else {
                // Multi-choice taps flip only this option and always reach the listener, whether
                // the option ends up selected or not.
                multiSelectBean.isSelected = !multiSelectBean.isSelected
                adapter.notifyItemChanged(position)
                onItemClickListener?.invoke(adapter, v, position)
            }

        }
    }

    fun setData(list: List<MultiSelectBean>?) {
        binding.recyclerView.makeVisible()

        adapter.setList(list)
    }

    /**
     * Returns the adapter's own mutable list, so a change made through it is not redrawn until the
     * adapter is notified.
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

}
