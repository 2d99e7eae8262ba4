/*
 * A bottom tab that serves as a title view for a pager indicator, showing an icon above a label
 * inflated from a layout. setTab stores the Tab and shows its label and normal icon. The
 * indicator's selection callbacks then switch the text color and pick the Tab's selected or normal
 * icon. Scroll-progress callbacks do nothing.
 */
package cn.obbenix.home.pojo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.getColorFromRes
import cn.obbenix.home.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class BottomTabView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), IPagerTitleView {
    private var tab: Tab? = null
    private lateinit var ivImage: ImageView
    private lateinit var tvText: TextView

    /**
     * The lateinit views are bound here, so they exist before setTab or any selection callback
     * runs.
     */
    init {
        initView(context)
    }


    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onSelected(index: Int, totalCount: Int) {
        tvText.setTextColor(this.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000))
        // Before setTab is called, tab is null and resource 0 is passed.
        ivImage.setImageResource(tab?.selectedDrawable ?: 0)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvText.setTextColor(this.getColorFromRes(cn.obbenix.resources.R.color.text_73000000))
        ivImage.setImageResource(tab?.normalDrawable ?: 0)
    }

    private fun initView(context: Context) {
        // With this view as the root, the layout's children are attached to this LinearLayout, so
        // findViewById locates them.
        val view = View.inflate(context, R.layout.view_bottom_tab, this)
        ivImage = view.findViewById(R.id.ivImage)
        tvText = view.findViewById(R.id.tvText)
    }

    fun setTab(tab: Tab) {
        this.tab = tab
        tvText.text = tab.label
        ivImage.setImageResource(tab.normalDrawable)
    }

    data class Tab(
        val label: String,
        val normalDrawable: Int,
        val selectedDrawable: Int,
        var badge: Int = 0,
        var showRedTipView: Boolean = false
    ) {
        /**
         * For example, a badge of 5 shows "5", and a badge of 100 or more shows "99+".
         */
        val badgeText: String
            get() = if (badge < 100) badge.toString() else "99+"
    }
}
