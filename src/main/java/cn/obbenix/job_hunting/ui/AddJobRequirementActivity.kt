/*
 * Shows one group per skill label in a vertical list, with a tab strip above it that follows the
 * scroll position and scrolls the list to a group when a tab is tapped. Each group's entries are
 * added, edited or removed through AddJobRequirementDialog, whose callback changes the group's
 * list in place and refreshes that row. The isSmoothScrolling flag is shared between scrollToIndex
 * and the scroll listener, so that a scroll started from code does not move the tab highlight to
 * the groups it passes. Saving joins every group's entries into one list, returns it as the result
 * and closes the screen.
 */
package cn.obbenix.job_hunting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.job_hunting.R
import cn.obbenix.job_hunting.adapter.AddJobRequirementAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingAddJobRequirementBinding
import cn.obbenix.job_hunting.databinding.JobHuntingFooterAddJobRequirementBinding
import cn.obbenix.job_hunting.dialog.AddJobRequirementDialog
import cn.obbenix.job_hunting.pojo.JobRequireAndQuote
import cn.obbenix.job_hunting.pojo.OptionBean
import cn.obbenix.job_hunting.pojo.SkillLabelBean
import cn.obbenix.job_hunting.pojo.UnitBean
import cn.obbenix.job_hunting.utils.EquivalentValueFormatter
import cn.obbenix.ui.dialogs.showCommDialog
import cn.obbenix.ui.weights.indicator.ColorTransitionPagerTitleView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.ext.getColorFromRes
import app.ext.dpToPx
import app.ui2.hideKeyboard
import app.ui2.readBoolean
import app.ui2.readInt

@NBSInstrumented
class AddJobRequirementActivity : BaseDbActivity<JobHuntingAddJobRequirementBinding>() {

    /**
     * Read under the key isRequiredOption, with true given as the fallback; it becomes the
     * adapter's allowAdd flag and is also passed on to each dialog.
     */
    private val requiredOption by lazy { getBoolean("isRequiredOption", true) }

    // 是否是整体报价
    private val wholePricing by lazy { readBoolean("isWholePricing") }

    // 是否修改招聘条件
    private val modifyRecruit by lazy { readBoolean("isModifyRecruit") }

    /**
     * Holds the tab titles and the groups, and is where editItem finds the label whose code
     * matches a group's code.
     */
    private val skillLabelList by lazy {
        intent?.getSerializableExtra("skillLabelList") as? List<SkillLabelBean> ?: emptyList()
    }

    private val separatePricingUnits by lazy {
        intent?.getSerializableExtra("separatePricingUnits") as? List<UnitBean> ?: emptyList()
    }

    /**
     * Entries that are already chosen, passed to buildRequirementItems so they appear inside their
     * groups when the screen opens.
     */
    private val jobRequireAndQuoteList by lazy {
        intent?.getSerializableExtra("jobRequireAndQuoteList") as? MutableList<JobRequireAndQuote> ?: arrayListOf()
    }

    // 整体报价的报价值
    private val wholePriceValue by lazy {
        intent?.getSerializableExtra("wholePriceValue") as? BigDecimal
    }

    // 效率数据
    private val allCapacityUnits by lazy {
        intent?.getSerializableExtra("allCapacityUnits") as? List<OptionBean>
    }

    /**
     * Set to true by scrollToIndex and set back to false only when the list becomes idle, so
     * onScrolled leaves the tabs alone while a programmatic scroll is running.
     */
    private var isSmoothScrolling = false

    /**
     * Index of the group to scroll to once the list is filled.
     */
    private val position by lazy {
        readInt("position")
    }

    private val adapter = AddJobRequirementAdapter()

    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    private val footerView by lazy {
        // Inflated with the decor view as the parent only for layout params and not attached to
        // it; the adapter takes it as the footer.
        JobHuntingFooterAddJobRequirementBinding.inflate(layoutInflater, window.decorView as? ViewGroup, false).root
    }

    /**
     * SNAP_TO_START aligns the target group with the top of the list rather than scrolling only
     * until it comes into view. The same instance is reused, so targetPosition is set again before
     * each scroll.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSmoothScrolling = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!isSmoothScrolling) {
                // The adapter position is used as the tab index as it stands, so tabs and groups
                // match only while the groups keep the same order as skillLabelList.
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem != RecyclerView.NO_POSITION) {
                    selectIndicator(firstVisibleItem)
                }
            }
        }
    }

    private var hasUnsavedChanges = false

    override fun getLayout(): Int = R.layout.job_hunting_add_job_requirement

    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        initListeners()
    }

    /**
     * Returns the flag as it is; no code here ever sets it to true.
     */
    fun hasUnsavedChanges(): Boolean {
        return hasUnsavedChanges
    }

    private fun initListeners() {
        binding?.recyclerView?.addOnScrollListener(scrollListener)
        // This listener reports both the group and the child index, for the edit and delete icons
        // of existing entries.
        adapter.itemChildClickListener = { view, groupPosition, childPosition ->
            if (view.id == R.id.iv_edit) {
                editItem(groupPosition, childPosition)
            } else if (view.id == R.id.iv_delete) {
                deleteItem(groupPosition, childPosition)
            }
        }
        // This listener gives only the group position; -1 is passed as the child index, which
        // editItem treats as adding a new entry.
        adapter.setOnItemChildClickListener { adapter, view, groupPosition ->
            if (view.id == R.id.tv_add) {
                editItem(groupPosition, -1)
            }
        }
        binding?.btnSave?.setOnClickListener {
            submitSelection()
        }
    }

    /**
     * Every back press shows the confirmation; the screen closes only through the positive button,
     * and no result is set on that path.
     */
    override fun onBackPressed() {
        showCommDialog {
            title("内容未保存")
            content("退出当前页面后，你所填写的内容将清空，是否确认退出？")
            positiveButton("确认退出") {
                super.onBackPressed()
            }
            negativeButton("取消")
        }
    }

    /**
     * Joins all groups in list order, e.g. groups holding 2, 0 and 1 entries give a result of 3.
     * It is wrapped in an ArrayList so the extra can be written as Serializable.
     */
    fun submitSelection() {
        val list = mutableListOf<JobRequireAndQuote>()
        adapter.data.forEach {
            it.list?.let { it1 -> list.addAll(it1) }
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("list", ArrayList(list))
        })
        finish()
    }

    /**
     * Removes the entry from the group's list in place and refreshes that group's whole row.
     */
    fun deleteItem(groupPosition: Int, childPosition: Int) {
        val list = adapter.data[groupPosition].list
        if (list != null && childPosition >= 0 && list.size >= childPosition) {
            list.removeAt(childPosition)
            adapter.notifyItemChanged(groupPosition)
        }
    }

    /**
     * groupPosition不可能为-1
     * @param childPosition 二级标签的下标，-1表示新增
     */
    fun editItem(groupPosition: Int, childPosition: Int) {
        // Closes the soft keyboard before the dialog appears.
        hideKeyboard(currentFocus)
        val item = adapter.data[groupPosition]
        val labelBean = skillLabelList.firstOrNull { it.code == item.code }
        // The callback decides from its arguments: a null group removes the entry, childPosition
        // -1 appends the group, and any other index replaces the entry by removing it and
        // inserting the new one at the same index.
        val fragment = AddJobRequirementDialog() { group ->
            if (group == null) {
                val list = item.list
                if (list != null && childPosition >= 0 && list.size >= childPosition) {
                    list.removeAt(childPosition)
                    adapter.notifyItemChanged(groupPosition)
                }
            } else {
                if (childPosition == -1) {
                    item.list?.add(group)
                    adapter.notifyItemChanged(groupPosition)
                } else {
                    val list = item.list
                    if (list != null && list.size >= childPosition) {
                        list.removeAt(childPosition)
                    }
                    item.list?.add(childPosition, group)
                    adapter.notifyItemChanged(groupPosition)
                }
            }
        }
        val bundle = bundleOf()
        if (childPosition != -1) {
            // Only an existing entry is sent for editing; with -1 the dialog receives no entry.
            bundle.putSerializable("jobRequireAndQuote", item.list?.get(childPosition))
        }
        bundle.putSerializable("skillLabelBean", labelBean)
        val list = mutableListOf<OptionBean>()
        // The label's own workEfficiencies are used when it has any; otherwise the shared
        // allCapacityUnits list is used, and both are converted with toCapacityUnits.
        if (!labelBean?.workEfficiencies.isNullOrEmpty()) {
            list.addAll(labelBean?.workEfficiencies ?: emptyList())
        } else {
            allCapacityUnits?.let { list.addAll(it) }
        }
        bundle.putSerializable("capacityUnits", EquivalentValueFormatter.toCapacityUnits(list))
        bundle.putSerializable("pricingUnits", EquivalentValueFormatter.toPricingUnits(separatePricingUnits))
        bundle.putBoolean("isWholePricing", wholePricing)
        if (childPosition != -1) {
            // isModifyRecruit is sent only when editing an existing entry; a new entry never gets
            // it.
            bundle.putBoolean("isModifyRecruit", modifyRecruit)
        }
        bundle.putSerializable("wholePriceValue", wholePriceValue)
        // Gathers the comma-separated specsRequireCode of every entry in this group, including the
        // one being edited, e.g. "a,b" and "c" give [a, b, c], and sends them to the dialog as
        // selectedModels.
        val specsRequireCode = arrayListOf<String>()
        item.list?.forEach {
            it.jobRequire?.specsRequireCode?.split(",")?.let { it1 -> specsRequireCode.addAll(it1) }
        }
        bundle.putSerializable("selectedModels", specsRequireCode)
        bundle.putSerializable("isRequiredOption", requiredOption)
        fragment.arguments = bundle
        // The dialog is shown by adding it through a fragment transaction, tagged with its class
        // name.
        supportFragmentManager.beginTransaction()
            .add(fragment, AddJobRequirementDialog::class.java.simpleName)
            .commit()
    }

    private fun initViews() {
        binding?.let { binding ->
            binding.titleBar.setTitle(if (wholePricing) "添加岗位要求" else "添加报价")
            binding.initNavigator()
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            // The adapter flags and the footer are set before the list is supplied, and the scroll
            // to position comes last, once the target group exists.
            adapter.requirementMode = wholePricing
            adapter.quotePrice = wholePriceValue
            adapter.editable = modifyRecruit
            adapter.allowAdd = requiredOption
            adapter.addFooterView(footerView)
            val quoteList = EquivalentValueFormatter.buildRequirementItems(wholePricing, skillLabelList, jobRequireAndQuoteList)
            adapter.setList(quoteList)
            scrollToIndex(position)
        }
    }

    /**
     * Raises the flag before starting, so the tab chosen here stays selected while the list
     * scrolls past other groups; the scroll listener clears it when the list settles.
     */
    fun scrollToIndex(index: Int) {
        isSmoothScrolling = true
        selectIndicator(index)
        smoothScroller.targetPosition = index
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Sending onPageSelected and then onPageScrolled with offset 0 moves the indicator line
     * straight to the tab, with no ViewPager behind it.
     */
    fun selectIndicator(position: Int) {
        binding?.indicator?.onPageSelected(position)
        binding?.indicator?.onPageScrolled(position, 0f, 0)
    }

    /**
     * There is one tab per skill label, each shown with its name and scrolling the list to its own
     * index when tapped.
     */
    fun JobHuntingAddJobRequirementBinding.initNavigator() {
        val commonNavigator = CommonNavigator(this@AddJobRequirementActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return skillLabelList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Each size is converted to pixels and cut to a whole number, e.g. 4 dp at a
                    // density of 2.625 is 10.5 and becomes 10 px. MODE_EXACTLY draws the line at
                    // the fixed 32 dp width.
                    lineHeight = 4.dpToPx(BaseApp.getContext()).toInt().toFloat()
                    roundRadius = 4.dpToPx(BaseApp.getContext()).toInt().toFloat()
                    lineWidth = 32.dpToPx(BaseApp.getContext()).toInt().toFloat()
                    setColors(commonNavigator.getColorFromRes(cn.obbenix.resources.R.color.text_08a86d))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context, 10.dpToPx(BaseApp.getContext()).toInt()).apply {
                    normalColor = commonNavigator.getColorFromRes(cn.obbenix.resources.R.color.text_A6000000)
                    selectedColor = commonNavigator.getColorFromRes(cn.obbenix.resources.R.color.text_e5000000)
                    // Normal and selected text sizes are the same, so only the color changes when
                    // a tab is selected.
                    setNormalTextSize(15)
                    setSelectedTextSize(15)
                    text = skillLabelList[index].name
                    setOnClickListener {
                        scrollToIndex(index)
                    }
                }
            }

            // Every tab gets the same weight.
            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1.0f
            }
        }
        indicator.setNavigator(commonNavigator)
    }
}
