/*
 * Builds an entry screen that stacks one AddPricingItem per work type in a scrolling column, with
 * a tab indicator above it. Work types come from the "list" extra, or seven placeholder entries
 * when that extra is not a List. Tab index and child index of layoutContent match, because items
 * are added in workTypes order. Tapping a tab scrolls to that item, and scrolling selects the tab
 * whose item spans the scroll offset; both use child heights measured at that moment. A down touch
 * outside the focused view hides the soft keyboard.
 */
package cn.obbenix.job_hunting.ui

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.databinding.JobHuntingActivityAddPricingBinding
import cn.obbenix.job_hunting.pojo.WorkType
import cn.obbenix.job_hunting.widget.AddPricingItem
import cn.obbenix.resources.R
import cn.obbenix.ui.weights.indicator.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import util.TouchEventHelper
import app.ui2.readSerializable
import app.ui2.showKeyboard
import app.ext.getColorFromRes
import app.ext.dpToPx

class AddPricingActivity : BaseDbActivity<JobHuntingActivityAddPricingBinding>() {

    val workTypes: List<WorkType> by lazy {
        // The safe cast only checks for a List, so element types are not verified; a missing or
        // non-List extra yields the placeholders, evaluated once on first access.
        readSerializable<java.io.Serializable>("list") as? List<WorkType> ?: listOf(
            WorkType(skillTagName = "name:1"), WorkType(skillTagName = "name:2"),
            WorkType(skillTagName = "name:3"), WorkType(skillTagName = "name:4"),
            WorkType(skillTagName = "name:5"), WorkType(skillTagName = "name:6"),
            WorkType(skillTagName = "name:7"),
        )
    }

    override fun getLayout(): Int = cn.obbenix.job_hunting.R.layout.job_hunting_activity_add_pricing

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
        bindScrollListener()
    }

    private fun setupViews() {
        // A null binding skips both the indicator and the items without error.
        val binding = binding ?: return
        initNavigator(binding)
        populateWorkTypes()
    }

    fun populateWorkTypes() {
        val binding = binding ?: return
        workTypes.forEach { workType ->
            val item = AddPricingItem(this)
            // Items are appended in workTypes order, which the tab indices and both scroll
            // calculations depend on.
            item.setData(workType)
            binding.layoutContent.addView(item)
        }
        val firstI = findFirstEditText(binding.layoutContent)
        // The keyboard request runs 100 ms later through the view's own message queue, and only
        // when some item holds an EditText.
        firstI?.postDelayed({
            showKeyboard(firstI)
        }, 100)
    }

    fun initNavigator(binding: JobHuntingActivityAddPricingBinding) {
        val commonNavigator = CommonNavigator(activity@ this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from workTypes rather than from the child count, so both must
            // stay the same length for indices to line up.
            override fun getCount(): Int = workTypes.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Each dp value is truncated to whole pixels before becoming a float, so 4 dp
                    // at 2.75 density gives 11 rather than 11.0 plus a fraction.
                    lineHeight = 4.dpToPx(BaseApp.getAppContext()).toInt().toFloat()
                    roundRadius = 4.dpToPx(BaseApp.getAppContext()).toInt().toFloat()
                    lineWidth = 32.dpToPx(BaseApp.getAppContext()).toInt().toFloat()
                    setColors(commonNavigator.getColorFromRes(R.color.text_08a86d))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context, 10.dpToPx(BaseApp.getAppContext()).toInt())
                colorTransitionPagerTitleView.normalColor = commonNavigator.getColorFromRes(R.color.text_A6000000)
                colorTransitionPagerTitleView.selectedColor = commonNavigator.getColorFromRes(R.color.text_e5000000)
                colorTransitionPagerTitleView.normalTextSize = 15
                colorTransitionPagerTitleView.selectedTextSize = 15

                colorTransitionPagerTitleView.text = workTypes[index].skillTagName
                // The click captures this tab's index and reuses the same offset arithmetic as a
                // manual scroll.
                colorTransitionPagerTitleView.setOnClickListener {
                    scrollToPosition(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getTitleWeight(context: Context?, index: Int): Float = 1f
        }

        binding.indicator.navigator = commonNavigator
    }

    private fun bindScrollListener() {
        val binding = binding ?: return
        // Selects the tab whose item contains the current scroll position
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val container = binding.layoutContent
            val children = container.children.toList()
            var index = 0
            var totalHeight = 0
            // With no children, or when scrollY lies past the last item's bottom, index stays 0
            // and the first tab is selected.
            if (children.isNotEmpty()) {
                children.forEachIndexed { i, child ->
                    totalHeight += child.height
                    // Each child covers [running total minus its height, running total). For
                    // heights 300, 500 and 400 and scrollY 650, child 1 covers [300, 800), so
                    // index becomes 1.
                    if (scrollY >= totalHeight - child.height && scrollY < totalHeight) {
                        index = i
                    }
                }
            }
            // Selecting the page and then reporting a zero offset snaps the indicator line to the
            // tab without a partial slide.
            binding.indicator.onPageSelected(index)
            binding.indicator.onPageScrolled(index, 0f, 0)
        })
    }

    fun scrollToPosition(position: Int) {
        val binding = binding ?: return
        val container = binding.layoutContent
        val children = container.children.toList()
        var targetY = 0
        if (children.isNotEmpty()) {
            // targetY is the sum of the heights of the children before position. For heights 300,
            // 500 and 400 and position 2, that gives 800; a position past the end sums every
            // child.
            for (i in children.indices) {
                if (i < position) {
                    targetY += children[i].height
                }
            }
        }
        binding.scrollView.scrollTo(0, targetY)
        // The indicator is updated here directly, because the scroll listener fires as well and
        // both compute the same tab for item tops.
        binding.indicator.onPageSelected(position)
        binding.indicator.onPageScrolled(position, 0f, 0)
    }

    /**
     * The search is depth-first, so an EditText nested in an earlier child wins over a direct
     * EditText in a later one.
     */
    fun findFirstEditText(viewGroup: ViewGroup?): EditText? {
        if (viewGroup == null) return null
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is EditText -> return child
                is ViewGroup -> {
                    val editText = findFirstEditText(child)
                    if (editText != null) return editText
                }
            }
        }
        return null
    }

    override fun isLoadSirEnabled(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the down touch is inspected, and every event still reaches super so normal dispatch
        // continues.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            TouchEventHelper.hideSoftInputIfTouchOutside(currentFocus, ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
