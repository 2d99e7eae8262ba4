/*
 * Styles one pager tab title, giving the selected tab darker bold text and deselected tabs lighter
 * normal text. Enter and leave progress is ignored, so the style switches at once instead of
 * blending.
 */
package cn.obbenix.job_hunting.ui

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleSelectionListener(
    private val titleView: TextView
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {
        // This is the same black as the selected color but with a lower alpha, so it looks
        // lighter.
        titleView.setTextColor(Color.parseColor("#A6000000"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onSelected(index: Int, totalCount: Int) {
        titleView.setTextColor(Color.parseColor("#E5000000"))
        titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
}
