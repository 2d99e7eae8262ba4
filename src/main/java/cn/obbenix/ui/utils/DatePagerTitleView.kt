/*
 * A two-line tab title for a MagicIndicator navigator, showing a title and a date inflated from a
 * view binding. The navigator calls onSelected and onDeselected to switch both texts between a
 * selected and a deselected color set. Enter and leave progress is ignored, so colors change at
 * once instead of blending during a swipe.
 */
package cn.obbenix.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.obbenix.resources.R
import cn.obbenix.resources.databinding.ResourceLayoutDatePagerTitleViewBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@SuppressLint("ViewConstructor")
class DatePagerTitleView : LinearLayout, IPagerTitleView {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout as it is built; tvDate and tvTitle only expose them.
     */
    private val binding: ResourceLayoutDatePagerTitleViewBinding = ResourceLayoutDatePagerTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    val tvDate: TextView
        get() = binding.tvDate

    val tvTitle: TextView
        get() = binding.tvTitle

    constructor(context: Context) : super(context)

    override fun onSelected(index: Int, totalCount: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_e5000000))
        binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.text_A6000000))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_33000000))
        binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.text_33000000))
    }

    /**
     * Left empty, so colors change only on selection and are not blended while a page scrolls.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
