/*
 * Shows one order's workers split across status tabs, using a ViewPager2 paired with a
 * MagicIndicator title strip. initView subscribes to the view model, picks the starting tab from
 * the "type" extra, and builds the pager and the strip; the refresh layout's first auto refresh
 * then calls loadData with the order id. Each DetailState carrying data rebuilds the shared
 * tabItems list, which both adapters read for their count and titles. Both adapters are then
 * notified, and the pager returns to currentTabIndex. Side effects drive loading, dialing, toasts,
 * refreshes and revealing the page.
 */
package cn.obbenix.labour.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.ext.dialPhone
import app.ext.makeVisible
import app.ext.formatTimestamp
import app.ext.setTitleText
import app.ext.setVisibleOrInvisible
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.ext.setVisibleOrGone
import app.ext.setSafeClickListener
import app.labour.model.Tab
import app.labour.state.BossEffect
import app.labour.state.DetailState
import app.ui2.readBoolean
import app.ui2.readString
import app.ui2.readStringOr

import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.ActivityOrderManagementBinding
import cn.obbenix.labour.models.OrderManagerViewModel
import cn.obbenix.labour.ui.fragment.WorkOrderFragment
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe

import com.jeremyliao.liveeventbus.LiveEventBus

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 接单管理
 */
class OrderManagementActivity : BaseDbActivity<ActivityOrderManagementBinding>() {
    /**
     * Forwards pager scroll and selection events to the indicator so the title strip follows the
     * page. It is registered in setupViews and unregistered in onDestroy.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            binding?.magicIndicator?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            binding?.magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            binding?.magicIndicator?.onPageSelected(position)
        }
    }

    /**
     * Tab list in display order, shared by the pager adapter and the navigator adapter. Its
     * indices shift by one from the third tab on, because "实际进场" is added only when the data says
     * isSassProject.
     */
    private val tabItems = mutableListOf<Tab>()

    private val viewModel by viewModels<OrderManagerViewModel>()

    /**
     * Order id from the extras, or an empty string when the extra is absent. It is used both for
     * loadData and for the detail route.
     */
    private val orderId by lazy { readStringOr("id", "") }

    private val isSassProject by lazy { readBoolean("isSassProject") }

    private val orderType by lazy { readString("type") }

    /**
     * Tab re-selected after every render. It is changed by title clicks and by the
     * agreement-confirmed event.
     */
    private var currentTabIndex: Int = 0

    override fun getLayout(): Int = R.layout.activity_order_management

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        // Chooses an index meant to match render's tab order. For example, "launchSettle" gives 3
        // when the extra flag is true (after the extra tab) and 2 otherwise. This uses the intent
        // flag, while render uses the flag from the loaded data.
        currentTabIndex = when (orderType) {
            "accept" -> 0
            "entrance" -> 2
            "confirmed" -> 1
            "launchSettle" -> if (isSassProject) 3 else 2
            else -> 0
        }
        // Runs after currentTabIndex is set, because the auto refresh it starts leads to render,
        // which selects that index.
        setupViews()

        // Counts this confirmation into the current data. For example, acceptedCount 4 and
        // leftCount 1 give the toast "5人" and a rest of 0, which switches to the confirmed tab at
        // index 1. With no data loaded, rest is -1 and the tab stays.
        LiveEventBus.get<Boolean>("jobAgreementConfirmSuccess").observe(this) {
            val leftCount = (viewModel.labourManagerData().value?.acceptedCount ?: 0) + 1
            val restCount = (viewModel.labourManagerData().value?.leftCount ?: 0) - 1
            showAppToast("共确认用工【${leftCount}人】")
            if (restCount == 0) {
                currentTabIndex = 1
                binding?.viewPager?.setCurrentItem(currentTabIndex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in setupViews.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    private fun render(state: DetailState) {
        // Does nothing when the state has no data. A null list gives its Tab a null count rather
        // than 0.
        state.data?.let { dataBean ->
            val unConfirmCount = dataBean.unconfirmList?.size // 待确认用工
            val enterpriseTobeCount = dataBean.entranceList?.size // 实际进场
            val settleTobeCount = dataBean.launchSettleList?.size // 待结单
            val settleDoneCount = dataBean.settledList?.size // 已结单
            val cancelDoneCount = dataBean.cancelList?.size // 已取消
            val confirmDoneCount = dataBean.confirmedList?.size // 已确认用工
            // Clearing first keeps repeated renders from appending duplicate tabs.
            tabItems.clear()
            tabItems.add(Tab(statusTabName = "待确认用工", count = unConfirmCount))
            tabItems.add(Tab(statusTabName = "已确认用工", count = confirmDoneCount))
            if (dataBean.isSassProject) {
                tabItems.add(Tab(statusTabName = "实际进场", count = enterpriseTobeCount))
            }
            tabItems.add(Tab(statusTabName = "待结单", count = settleTobeCount))
            tabItems.add(Tab(statusTabName = "已结单", count = settleDoneCount))
            tabItems.add(Tab(statusTabName = "已取消", count = cancelDoneCount))
            binding?.let {
                // Both adapters read tabItems.size, so both need notifying. The selection is
                // posted so the pager can take in the new item count before the index is applied.
                it.viewPager.adapter?.notifyDataSetChanged()
                it.magicIndicator.navigator?.notifyDataSetChanged()
                it.viewPager.post {
                    it.viewPager.setCurrentItem(currentTabIndex)
                }
                it.tvProjectName.text = "招工项目：${dataBean.projectName}"
                it.tvEndTime.text = "招工截止时间：${dataBean.endDate?.formatTimestamp("yyyy.MM.dd")}"
                it.tvProjectName.setVisibleOrGone(!dataBean.projectName.isNullOrEmpty())
                it.tvEndTime.setVisibleOrGone(dataBean.endDate != null)
                it.tvRecruitInfo.text = "【${dataBean.professionName}】招${dataBean.recruitmentNumber}人"
                it.priceView.setPriceAndUnit("${state.data?.quotation}", "${state.data?.quotationUnit}")
            }
            // Posts an empty string as the signal after every render that carries data.
            LiveEventBus.get<String>("getOrderManagerListSuccess").post("")
        }
    }

    private fun handlerEffect(effect: BossEffect) {
        when (effect) {
            is BossEffect.ShowLoadingObject -> showLoading()
            is BossEffect.HiddenLoadingObject -> hideLoading()
            is BossEffect.MakeCallEffect -> dialPhone(effect.phone)
            is BossEffect.ToastMessageEffect -> showAppToast(effect.message)
            is BossEffect.RefreshPageEffect -> {
                // Pull-refresh reloads this order through the refresh listener, and the event
                // tells other observers to refresh the labour list.
                binding?.refreshLayout?.autoRefresh()
                LiveEventBus.get<Boolean>("RefreshMineLabourList").post(true)
            }

            is BossEffect.ShowPageEffect -> {
                // Reveals the content only the first time; later ShowPageEffects return early.
                if (binding?.coordinatorLayout?.visibility == View.VISIBLE) {
                    return
                } else {
                    binding?.coordinatorLayout?.makeVisible()
                }
            }

            else -> Unit
        }
    }

    private fun setupViews() {
        binding?.let { binding ->
            binding.titleBar.setTitleText("接单管理")
            // Only pull-to-refresh is used here.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setOnRefreshListener {
                viewModel.loadData(orderId)
                // Ends the refresh animation after a 1000 ms delay, whether or not loading has
                // finished.
                it.finishRefresh(1000)
            }
            // Triggers the first load; until render runs, tabItems is empty and both adapters
            // report zero items.
            binding.refreshLayout.autoRefresh()
            // 初始化viewpager
            val adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // Each page is a WorkOrderFragment keyed by the tab's name, not its position.
                    val type = tabItems[position].statusTabName
                    return WorkOrderFragment.newInstance(type.orEmpty())
                }

                override fun getItemCount(): Int {
                    return tabItems.size
                }

            }
            binding.viewPager.adapter = adapter
            // With swiping off, pages change only through title clicks or setCurrentItem in code.
            binding.viewPager.isUserInputEnabled = false// 禁止左右滑动
            // Keeps up to three pages on each side of the current one alive, so nearby tabs keep
            // their fragments.
            binding.viewPager.offscreenPageLimit = 3
            binding.magicIndicator.isActivated = true
            val commonNavigator = CommonNavigator(getContext())
            // Titles keep their own widths and the strip scrolls instead of spreading them evenly.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabItems.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    // No indicator line is drawn. Selection is shown by the title's color, bold
                    // text and divider in onSelected and onDeselected.
                    return null
                }
                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    // A new title view is inflated for each index whenever the navigator rebuilds,
                    // so the listener closes over that index's views.
                    val view = CommonPagerTitleView(getContext()).apply {
                        setContentView(R.layout.layout_indicator)
                    }
                    val titleView = view.findViewById<TextView>(R.id.tv_title)
                    val titleDividerView = view.findViewById<View>(R.id.titleDividerView)
                    titleView.text = tabItems[index].statusTabName
                    view.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            // Selected style: dark text, fake-bold paint and a visible divider.
                            titleView?.setTextColor(Color.parseColor("#1D2129"))
                            titleView.paint.isFakeBoldText = true
                            titleDividerView.setVisibleOrInvisible(true)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            // Deselected style: grey text, normal weight, and the divider set
                            // invisible so the layout keeps its space.
                            titleView?.setTextColor(Color.parseColor("#4E5969"))
                            titleView.paint.isFakeBoldText = false
                            titleDividerView.setVisibleOrInvisible(false)

                        }
                    })
                    view.setSafeClickListener {
                        // Storing the index lets the next render re-select the tab the user chose;
                        // the switch is made without a scroll animation.
                        currentTabIndex = index
                        binding.viewPager.setCurrentItem(index, false)
                    }
                    return view
                }
            }
            binding.magicIndicator.navigator = commonNavigator
            // Builds the strip now; it is empty until the first render adds tabs.
            commonNavigator.adapter?.notifyDataSetChanged()
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Opens the labour detail route for the same order id.
            binding.tvState.setSafeClickListener {
                RouteNavigator.getInstance().navigate("/labour/LabourDetailActivity", this) {
                    it.withString("id", orderId)
                }
            }
        }
    }
}
