/*
 * A header bar with two sort tabs, a filter label and a city picker row, built from styled
 * attributes. Tapping a tab restyles both tabs and reports index 0 for the hot tab or 1 for the
 * new tab through callBack. The selected tab is remembered only by which tab has a background, and
 * setEnabledView reads that to restyle the bar when it is disabled or re-enabled. setFilter keeps
 * the filter count so enabling changes can redraw the label, and showFiltrateDialog turns the
 * current filter conditions into JSON for the filter dialog.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.databinding.LayoutSortByGroupBinding
import cn.obbenix.job_hunting.dialog.JobFiltrateDialog
import cn.obbenix.resources.R as ResR
import app.ext.getColorFromRes
import app.ext.setThrottledClickListener
import app.ext.setVisibleOrGone
import json.JsonHolder

class SortByGroup(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: LayoutSortByGroupBinding =
        LayoutSortByGroupBinding.inflate(inflater, this, true)
    /**
     * Receives 0 for the hot tab and 1 for the new tab; set it directly or through
     * registerCallBack.
     */
    var callBack: ((index: Int) -> Unit)? = null
    /**
     * Last count passed to setFilter, reapplied whenever setEnabledView runs.
     */
    var filterSize: Int = 0

    init {
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SortByGroup
        )
        val hotText = array.getString(R.styleable.SortByGroup_sort_by_group_hot)
        val newText = array.getString(R.styleable.SortByGroup_sort_by_group_new)
        // The city row shows unless the attribute is set to false.
        val showSelectCity =
            array.getBoolean(R.styleable.SortByGroup_sort_by_group_show_select_city, true)
        array.recycle()
        binding.hotTab.text = hotText
        binding.newTab.text = newText
        binding.selectCityLayout.setVisibleOrGone(showSelectCity)

        // Starts on the hot tab; callBack is still null during construction, so this first
        // selection isn't reported.
        switchTab(R.id.hotTab)

        binding.hotTab.setThrottledClickListener { switchTab(R.id.hotTab) }
        binding.newTab.setThrottledClickListener { switchTab(R.id.newTab) }
    }

    fun registerCallBack(callBack: (index: Int) -> Unit) {
        this.callBack = callBack
    }

    /**
     * Looks up filterConditions in the current query map and serializes it with Moshi's lenient
     * adapter for Any; filterData is null if the LiveData has no value or the key is absent or
     * null. The dialog is shown in the given context under the JobFiltrateDialog tag.
     */
    fun showFiltrateDialog(context: Context, queryParams: LiveData<out Map<String, Any?>>, from: String) {
        val filterConditionMap = queryParams.value?.get("filterConditions")
        val filterData = filterConditionMap?.let { JsonHolder.moshi.adapter(Any::class.java).lenient().toJson(it) }
        val dialog = JobFiltrateDialog().newInstance(filterData, from)
        dialog.showDialog(context, "JobFiltrateDialog")
    }

    /**
     * Any id other than hotTab counts as the new tab and reports 1; reselecting the current tab
     * still invokes callBack.
     */
    private fun switchTab(switchId: Int) {
        callBack?.invoke(if (switchId == R.id.hotTab) 0 else 1)

        binding.newTab.setTypeface(null, if (switchId == R.id.newTab) Typeface.BOLD else Typeface.NORMAL)
        binding.hotTab.setTypeface(null, if (switchId == R.id.hotTab) Typeface.BOLD else Typeface.NORMAL)

        binding.newTab.setTextColor(this.getColorFromRes(if (switchId == R.id.newTab) ResR.color.text_08a86d else ResR.color.text_A6000000))
        binding.hotTab.setTextColor(this.getColorFromRes(if (switchId == R.id.hotTab) ResR.color.text_08a86d else ResR.color.text_A6000000))

        if (switchId == R.id.newTab) {
            binding.newTab.setBackgroundResource(R.drawable.select_filter_on)
            binding.hotTab.background = null
        } else {
            binding.hotTab.setBackgroundResource(R.drawable.select_filter_on)
            binding.newTab.background = null
        }
    }

    fun setEnabledView(isEnabled: Boolean) {
        // Read before anything is restyled, because the selected tab is whichever has a
        // background. When disabling, the selected tab gets the disabled drawable, so its
        // background stays non-null and the same tab is restored on re-enable: hot selected, then
        // disable, then enable gives hot selected again.
        var isHotTabSelected = binding.hotTab.background != null
        binding.hotTab.isEnabled = isEnabled
        binding.newTab.isEnabled = isEnabled
        binding.filtrateLayout.isEnabled = isEnabled
        binding.selectCityLayout.isEnabled = isEnabled
        // Runs after filtrateLayout.isEnabled is updated, so setFilter picks the enabled or
        // disabled styling from the new state.
        setFilter(filterSize)
        if (isEnabled) {
            binding.newTab.setTextColor(this.getColorFromRes(if (isHotTabSelected) ResR.color.text_A6000000 else ResR.color.text_08a86d))
            binding.hotTab.setTextColor(this.getColorFromRes(if (!isHotTabSelected) ResR.color.text_A6000000 else ResR.color.text_08a86d))
            binding.selectCityTv.setTextColor(this.getColorFromRes(ResR.color.text_A6000000))
            binding.arrow.setImageResource(R.drawable.job_ic_arrowdrop_sj_v3)
            if (!isHotTabSelected) {
                binding.newTab.setBackgroundResource(R.drawable.select_filter_on)
                binding.hotTab.background = null
            } else {
                binding.hotTab.setBackgroundResource(R.drawable.select_filter_on)
                binding.newTab.background = null
            }
        } else {
            binding.selectCityTv.setTextColor(this.getColorFromRes(ResR.color.text_4D000000))
            binding.arrow.setImageResource(R.drawable.job_ic_arrowdrop_sj_n_enabled_v3)
            binding.newTab.setTextColor(this.getColorFromRes(ResR.color.text_4D000000))
            binding.hotTab.setTextColor(this.getColorFromRes(ResR.color.text_4D000000))
            if (isHotTabSelected){
                binding.hotTab.setBackgroundResource(R.drawable.select_filter_on_endbled)
            } else {
                binding.newTab.setBackgroundResource(R.drawable.select_filter_on_endbled)
            }
        }
    }

    /**
     * When the filter row is enabled, a count of 0 shows the plain label and any other count shows
     * it with the number, so 3 gives a label ending in ·3. When disabled, both cases use the faded
     * style with the same text rule.
     */
    fun setFilter(filterSize: Int) {
        this.filterSize = filterSize
        if (binding.filtrateLayout.isEnabled) {
            when (filterSize) {
                0 -> {
                    binding.filterTv.setTextColor(Color.parseColor("#A6000000"))
                    binding.filterArrow.setImageResource(R.drawable.job_ic_arrowdrop_sj_v3)
                    binding.filterTv.text = "筛选"
                }

                else -> {
                    binding.filterTv.setTextColor(Color.parseColor("#08A86D"))
                    binding.filterArrow.setImageResource(R.drawable.job_ic_arrowdrop_sj_n_v3)
                    binding.filterTv.text = "筛选·$filterSize"
                }
            }
        } else {
            binding.filterTv.setTextColor(Color.parseColor("#4D000000"))
            binding.filterArrow.setImageResource(R.drawable.job_ic_arrowdrop_sj_n_enabled_v3)
            binding.filterTv.text = if (filterSize == 0) "筛选" else "筛选·$filterSize"
        }
    }

    val filtrateLayout: LinearLayout
        get() = binding.filtrateLayout
    val selectCity: TextView
        get() = binding.selectCityTv
    val selectCityLayout: LinearLayout
        get() = binding.selectCityLayout
}
