/*
 * Styles a pager tab title: the selected tab turns bold with darker text, and deselected tabs
 * return to normal weight with lighter text. Enter and leave progress is ignored, so the style
 * switches at once rather than gradually.
 */
package cn.obbenix.job_hunting.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

private class TitleStyleListener(val textView: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {
        // Alpha A6 is 166 of 255, about 65% black, lighter than the selected colour.
        textView.setTextColor(Color.parseColor("#A6000000"))
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onSelected(index: Int, totalCount: Int) {
        // Alpha E5 is 229 of 255, about 90% black.
        textView.setTextColor(Color.parseColor("#E5000000"))
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

}
