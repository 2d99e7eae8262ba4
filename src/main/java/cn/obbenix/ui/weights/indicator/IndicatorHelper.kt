package cn.obbenix.ui.weights.indicator

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Builds text tabs over a ViewPager2: a MagicIndicator with one title per page, a line under the
 * selected one, taps that switch the page and pages that move the tabs.
 */
class IndicatorHelper private constructor(private val context: Context) {

    private var viewPager: ViewPager2? = null
    private var magicIndicator: MagicIndicator? = null
    private var onTabSelected: (Int) -> Unit = {}
    private var selectedColor = Color.BLACK
    private var normalColor = Color.GRAY
    private var selectedTextSize = 14
    private var normalTextSize = 14
    private var indicatorColor = Color.BLACK
    private var backgroundColor = Color.TRANSPARENT
    private var indicatorMode = LinePagerIndicator.MODE_MATCH_EDGE
    private var adjustMode = false
    private var smoothScroll = true
    private var textPadding = 0
    private var titles: Array<String> = emptyArray()

    fun bind(viewPager: ViewPager2, magicIndicator: MagicIndicator) = apply {
        this.viewPager = viewPager
        this.magicIndicator = magicIndicator
    }

    fun setOnTabSelected(action: (Int) -> Unit) = apply { onTabSelected = action }

    fun setSelectedColor(color: String) = apply { selectedColor = Color.parseColor(color) }

    fun setNormalColor(color: String) = apply { normalColor = Color.parseColor(color) }

    fun setSelectedTextSize(sp: Int) = apply { selectedTextSize = sp }

    fun setNormalTextSize(sp: Int) = apply { normalTextSize = sp }

    fun setIndicatorColor(color: String) = apply { indicatorColor = Color.parseColor(color) }

    fun setBackgroundColor(color: String) = apply { backgroundColor = Color.parseColor(color) }

    fun setIndicatorMode(mode: Int) = apply { indicatorMode = mode }

    fun setAdjustMode(adjust: Boolean) = apply { adjustMode = adjust }

    fun setSmoothScroll(smooth: Boolean) = apply { smoothScroll = smooth }

    fun setTextPadding(dp: Int) = apply { textPadding = dp }

    fun setTitles(titles: Array<String>) = apply { this.titles = titles }

    fun build() {
        val indicator = magicIndicator ?: return
        val pager = viewPager ?: return
        val density = context.resources.displayMetrics.density
        indicator.setBackgroundColor(backgroundColor)
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = adjustMode
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val text = TextView(context).apply {
                    this.text = titles[index]
                    gravity = Gravity.CENTER
                    val pad = (textPadding * density).toInt()
                    setPadding(pad, 0, pad, 0)
                }
                return CommonPagerTitleView(context).apply {
                    setContentView(text)
                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            text.setTextColor(selectedColor)
                            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize.toFloat())
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            text.setTextColor(normalColor)
                            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize.toFloat())
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                    }
                    setOnClickListener { pager.setCurrentItem(index, smoothScroll) }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                mode = indicatorMode
                lineHeight = 2 * density
                setColors(indicatorColor)
            }
        }
        indicator.navigator = navigator
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
                onTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
        })
    }

    companion object {
        fun create(context: Context) = IndicatorHelper(context)
    }
}
