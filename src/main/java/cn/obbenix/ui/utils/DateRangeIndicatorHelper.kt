/*
 * Links a MagicIndicator tab strip to a ViewPager2, giving each page an equal-width tab with a
 * title and a date. setupNavigator builds the tabs and records their views in titleViews, so
 * updateDate has no effect until it has run. updateDate looks up tab views by list position, which
 * assumes they were created in index order. Tapping a tab moves the pager without animation. The
 * pager's page-change callback sends scroll and selection events back to the indicator and then to
 * onSelectedListener.
 */
package cn.obbenix.ui.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.ext.dpToPx
import cn.obbenix.base.BaseApp
import helper.BindingVariables
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import navigator.IndicatorAdapter
import navigator.RunnableContract
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class DateRangeIndicatorHelper(
    private val context: Context, private val indicator: MagicIndicator,
    private var viewpager2: ViewPager2, private val titleArray: Array<String>,
    private val dateArray: Array<String>, private val onSelectedListener: ((position: Int) -> Unit)? = null
) {
    private val indicatorHelper = BindingVariables(indicator)

    /**
     * Filled by createTitleView and empty until the navigator builds its tabs.
     */
    private var titleViews = mutableListOf<DatePagerTitleView>()

    /**
     * 更新日期
     */
    fun updateDate(index: Int) {
        // Both bounds are checked, so an index past dateArray, or a tab not yet created, is
        // ignored.
        if (index in dateArray.indices && index in titleViews.indices) {
            titleViews[index].tvDate.text = dateArray[index]
        }
    }

    /**
     * Jumps the pager without a smooth scroll; if the index differs from the current page, the
     * callback registered in setupNavigator also reports it to onSelectedListener.
     */
    fun selectItem(index: Int) {
        indicatorHelper.handlePageSelected(index)
        viewpager2.setCurrentItem(index, false)
    }

    fun setupNavigator() {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll; because getTitleWeight returns 1, every tab gets an equal share.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : IndicatorAdapter {
            // The tab count comes from dateArray, so titleArray may be shorter; any missing title
            // is left blank by the range check in createTitleView.
            override fun getCount(): Int = dateArray.size

            override fun createIndicator(context: Context?): RunnableContract {
                return LinePagerIndicator(context).apply {
                    this.mode = 2
                    // Each size is truncated to whole pixels before being stored as a float.
                    this.lineHeight = 3.dpToPx(BaseApp.appContext()).toInt().toFloat()
                    this.roundRadius = 2.dpToPx(BaseApp.appContext()).toInt().toFloat()
                    this.lineWidth = 18.dpToPx(BaseApp.appContext()).toInt().toFloat()
                    this.setColors(0xFF08A86D.toInt())
                }
            }

            override fun createTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = DatePagerTitleView(context)
                if (index in titleArray.indices) {
                    titleView.tvTitle.text = titleArray[index]
                }
                if (index in dateArray.indices) {
                    titleView.tvDate.text = dateArray[index]
                }
                // Tapping the tab that is already current notifies the listener directly, because
                // setCurrentItem with the same item does not fire onPageSelected.
                titleView.setOnClickListener { view ->
                    if (index == viewpager2.currentItem) onSelectedListener?.invoke(index)
                    viewpager2.setCurrentItem(index, false)
                }
                // Views are appended in creation order, and updateDate relies on that order to
                // match tab indices.
                titleViews.add(titleView)
                return titleView
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1.0f
            }
        }
        indicator.setNavigator(commonNavigator)
        // Read after setNavigator, which is when the navigator sets up its title container.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = 18.dpToPx(BaseApp.appContext()).toInt()
        // A 1 dp wide, zero-height drawable drawn between tabs; dividerPadding insets it 18 dp
        // from the top and bottom.
        val drawable = GradientDrawable()
        drawable.setColor(0x0A000000)
        drawable.setSize(1.dpToPx(BaseApp.appContext()).toInt(), 0)
        titleContainer.dividerDrawable = drawable


        // Forwards pager events to the indicator so its line and tab colors follow swipes; each
        // selection is then also reported to onSelectedListener.
        viewpager2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
                onSelectedListener?.invoke(position)
            }
        })
    }
}
