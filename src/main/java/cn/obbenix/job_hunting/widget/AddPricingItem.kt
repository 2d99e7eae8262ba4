/*
 * A white, vertical pricing row. setData shows the work type's skill tag name as its label and
 * fills layoutModel with two fixed size options, neither of them preselected.
 */
package cn.obbenix.job_hunting.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.obbenix.job_hunting.databinding.JobHuntingItemAddPricingBinding
import cn.obbenix.job_hunting.pojo.MultiItemBean
import cn.obbenix.job_hunting.pojo.WorkType

class AddPricingItem(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)
    private val binding = JobHuntingItemAddPricingBinding.inflate(inflater, this)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    fun setData(workType: WorkType) {
        binding.tvLabelName.text = workType.skillTagName

        // A new list is built on each call, so any earlier selection in layoutModel is replaced by
        // two unselected options.
        val modelItems = mutableListOf(
            MultiItemBean("大料（>12）"),
            MultiItemBean("小料（≤12）"),
        )
        binding.layoutModel.setData(modelItems)
    }

}
