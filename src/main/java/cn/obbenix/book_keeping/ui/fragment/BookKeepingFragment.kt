/*
 * Shows a personal ledger screen: a collapsible summary card over a list of work-day rows, driven
 * by BookkeepingViewModel. initView subscribes to the view model's state and one-off events first,
 * then wires refresh, scrolling, date picking and two LiveEventBus channels, each of which asks
 * the view model to reload. Each state rebuilds the list section, the header card and the
 * load-more switch from scratch. The app bar offset fades the title bar and status bar between two
 * colors, and the first visible row reports its date back to the view model.
 */
package cn.obbenix.book_keeping.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbFragment
import cn.obbenix.book_keeping.R
import cn.obbenix.book_keeping.databinding.FragmentBookKeepingBinding
import cn.obbenix.book_keeping.pojo.WorkSumData
import cn.obbenix.book_keeping.viewmodel.BookkeepingViewModel
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.DateDialog
import cn.obbenix.home.ui.widget.CustomPopWindow
import cn.obbenix.ui.weights.SpaceItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import bookkeeping.items.NoDataItem
import bookkeeping.items.TallyEmptyItem
import bookkeeping.items.WorkDayItem
import app.bookkeeping.ui.ListUiEvent
import app.bookkeeping.ui.WorkListState
import emptystate.EmptyViews
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ext.dpToPx
import app.ext.parseDate
import app.ext.setSafeClickListener
import app.ext.setThrottledClickListenerSeconds
import app.ext.setTitleText
import app.ext.setVisibleOrGone
import app.ext.setupRecyclerView
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import kotlin.math.abs

class BookKeepingFragment :
    BaseDbFragment<FragmentBookKeepingBinding>() {

    /**
     * Holds only sectionAdapter, so adapter positions equal positions inside that section.
     */
    val adapter by lazy { GroupAdapter<GroupieViewHolder>() }
    private val viewModel by viewModels<BookkeepingViewModel>()
    /**
     * Section holding the work-day rows, an optional footer and an empty placeholder; render
     * clears and refills it.
     */
    private val sectionAdapter by lazy { EmptyViews() }
    /**
     * Captured from the load-more callback so a FinishLoadMore event can stop that spinner; while
     * null, FinishLoadMore does nothing.
     */
    private var refreshLayout: RefreshLayout? = null

    /**
     * Preselected date for the picker; overwritten by each pick and by every render, which falls
     * back to the current time when the header has no date.
     */
    private var selectedDateMillis = System.currentTimeMillis()

    private var customPopWindow: CustomPopWindow? = null
    /**
     * Last app bar collapse fraction (0 expanded, 1 collapsed), reapplied to the status bar on
     * resume.
     */
    private var scrollAlpha: Float? = 0f
    /**
     * Gates toasts; onPause and onResume keep it in step with the lifecycle.
     */
    private var resumed: Boolean? = true

    override fun getLayout(): Int = R.layout.fragment_book_keeping

    override fun initView(parent: View?, savedInstanceState: Bundle?) {
        // Registered before any load below is triggered.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)

        binding?.let { binding ->
            binding.titleBar.setTitleText("个人账本")

            // Stays off until render enables it from state.isLoadData.
            binding.smartRefreshLayout.setEnableLoadMore(false)
            binding.smartRefreshLayout.setOnRefreshListener { layout ->
                viewModel.refresh(true)
                // Stops the pull-to-refresh spinner after 2000 ms, whether or not the reload has
                // finished.
                layout.finishRefresh(2000)
            }
            binding.smartRefreshLayout.setOnLoadMoreListener { layout ->
                refreshLayout = layout
                // Passes false here; the save-success handler passes true.
                viewModel.loadWorkPage(false)
            }

            // The placeholder shows only when hide-when-empty is off, which render decides from
            // the list data.
            sectionAdapter.setPlaceholder(TallyEmptyItem())
            sectionAdapter.setHideWhenEmpty(true)
            adapter.add(sectionAdapter)
            binding.recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SpaceItemDecoration(
                    space = 12.dpToPx(BaseApp.instance).toInt(),
                    topSpace = 12.dpToPx(BaseApp.instance).toInt(),
                    bottomSpace = 12.dpToPx(BaseApp.instance).toInt())
            )
            binding.ivScrollTop.setThrottledClickListenerSeconds {
                binding.appBar.setExpanded(true)
                // The app bar and the list scroll independently, so both are reset to reach the
                // top.
                binding.recyclerView.scrollToPosition(0)
            }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Date reporting works only with a LinearLayoutManager; any other manager
                    // skips it.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                    // Report the date of the first visible work day item
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // The first visible row may be the footer or placeholder; the safe cast then
                    // yields null and onDateSelected receives null.
                    val item = sectionAdapter.getItem(firstVisibleItemPosition)

                    val workDayItem = item as? WorkDayItem
                    viewModel.onDateSelected(workDayItem?.getDayInfoWrap()?.dateTime)
                    Log.e("TAG", "onScrolled: ")
                }
            })

            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // 只有在完全滑出时才显示
                val scrollProgress = abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
                val startColorRes = Color.parseColor("#FFFFFF")

                val red = Color.red(startColorRes)
                val green = Color.green(startColorRes)
                val blue = Color.blue(startColorRes)
                val alpha = Color.alpha(startColorRes)
                // Keeps white RGB and scales only alpha: at progress 0.5, alpha 255 becomes 127.
                val scArgb = Color.argb((alpha * scrollProgress).toInt(), red, green, blue)

                // Exact equality, so the tip bar and scroll-top button appear only when the app
                // bar is fully collapsed.
                binding.personLedgerTipLayout.setVisibleOrGone(scrollProgress == 1f)
                binding.ivScrollTop.setVisibleOrGone(scrollProgress == 1f)

                binding.titleBar.setBackgroundColor(scArgb)
                scrollAlpha = scrollProgress
                setImmersionBarColor(scrollProgress)
            })

            binding.personLedgerCardView.dateTimeLayout.setThrottledClickListenerSeconds {
                val dateDialog = DateDialog { dateTime ->
                    selectedDateMillis = dateTime
                    // The picked date updates the card and the tip bar, then reloads that month;
                    // the next render replaces selectedDateMillis with the header's date.
                    binding.personLedgerCardView.setLedgerDateTime(dateTime)
                    binding.personLedgerTipLayout.setTipDateTime(dateTime)
                    viewModel.loadSingleMonth(dateTime)
                }

                // The picker range runs from a parsed year-month lower bound up to now, opening at
                // selectedDateMillis.
                dateDialog.arguments = bundleOf(
                    "title" to "日期选择",
                    "dateMode" to 1,
                    "timeMode" to -1,
                    "minDate" to "2023-01".parseDate("yyyy-MM"),  //最小日期
                    "maxDate" to System.currentTimeMillis(),  //最大日期
                    "currentDate" to selectedDateMillis       //设置当前默认时间
                )

                // Added through childFragmentManager, so the dialog belongs to this fragment.
                childFragmentManager
                    .beginTransaction()
                    .add(dateDialog, DateDialog::class.simpleName)
                    .commit()
            }

            // Shows the privacy popup when the view model asks for it, then stores a flag through
            // savePrivacyShown.
            if (viewModel.shouldShowPrivacy()) {
                showPrivacyPopup()
                viewModel.savePrivacyShown(false)
            }
        }

        LiveEventBus.get<Long>("deleteWorkData").observe(this) {
            viewModel.deleteWorkDay(it!!)
        }
        // After a save, the view model gets the saved timestamp, reloads the list with true and
        // reloads the sum for that timestamp.
        LiveEventBus.get<Long>("SaveOrUpdateTallySuccess").observe(this) {
            viewModel.setCurrentWorkTime(it!!)
            viewModel.loadWorkPage(true)
            viewModel.loadWorkSum(it)
        }
        // Runs after every observer is in place, so the first state reaches render.
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // While paused, the status bar is set to the fully blended end color.
        setImmersionBarColor(1F)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Restores the color that matches the current collapse; a null fraction counts as
        // expanded.
        setImmersionBarColor(scrollAlpha ?: 0F)
    }

    private fun setImmersionBarColor(scrollAlpha: Float) {
        Log.e("TAG", "setImmersionBarColor:  $scrollAlpha")
        // Progress 0 gives the first resource color and 1 gives the second.
        val color = blendColorHex(requireContext(), cn.obbenix.resources.R.color.bg_f5f7f9, cn.obbenix.resources.R.color.bg_ffffff, scrollAlpha)
        // reset() drops earlier ImmersionBar settings, so each call sets the bar up afresh.
        ImmersionBar.with(requireActivity())
            .reset()
            .fitsSystemWindows(true)
            .statusBarColor(color)
            .autoDarkModeEnable(true, 0.2F)
            .autoNavigationBarDarkModeEnable(true, 0.2F)
            .init()
    }

    private fun blendColorHex(context: Context, @ColorRes startColorRes: Int, @ColorRes endColorRes: Int, progress: Float): String {
        val startColor = ContextCompat.getColor(context, startColorRes)
        val endColor = ContextCompat.getColor(context, endColorRes)

        // Clamping keeps interpolation within the two colors.
        val clampedProgress = progress.coerceIn(0f, 1f)

        // Each channel is linear: start + (end - start) * p, so 240 to 255 at 0.5 gives 247.5,
        // truncated to 247.
        val a = Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * clampedProgress
        val r = Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * clampedProgress
        val g = Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * clampedProgress
        val b = Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * clampedProgress

        val blendedColor = Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())

        // Masking drops alpha, giving #RRGGBB: 0x80123456 becomes "#123456".
        return "#%06X".format((0xFFFFFF and blendedColor))
    }

    private fun render(state: WorkListState) {
        // Load more is offered only while the state says more data can load.
        binding?.smartRefreshLayout?.setEnableLoadMore(state.isLoadData)
        // The footer is removed before clearing, so a stale footer never survives a rebuild.
        sectionAdapter.removeFooter()
        sectionAdapter.clear()

        selectedDateMillis = state.headerData?.dateTime ?: System.currentTimeMillis()
        setHeaderData(state.headerData)

        var workDays = state.workListData?.map { workDayWrap ->
            WorkDayItem(workDayWrap)
        }

        // The end-of-list footer appears only when rows exist and no further page can load.
        if (!workDays.isNullOrEmpty() && !state.isLoadData) {
            sectionAdapter.setFooter(NoDataItem("没有更多了"))
        }
        workDays?.let { sectionAdapter.addAll(it) }
        // An empty or null list turns hiding off so the placeholder shows; otherwise hiding is on.
        sectionAdapter.setHideWhenEmpty(if (state.workListData.isNullOrEmpty()) false else true)
    }

    fun setHeaderData(headerData: WorkSumData?) {
        // The card is made visible on every render, even when headerData is null.
        binding?.personLedgerCardView?.setVisibleOrGone(true)
        binding?.personLedgerCardView?.setData(headerData)
        binding?.personLedgerTipLayout?.setContentData(headerData)
    }

    private fun handlerEffect(it: ListUiEvent) {
        when (it) {
            is ListUiEvent.Toast -> {
                // Toasts are dropped unless resumed is true.
                if (resumed == true) {
                    showAppToast(it.message)
                }
            }

            is ListUiEvent.FinishLoadMore -> {
                refreshLayout?.finishLoadMore()
            }
            else -> {}
        }
    }

    fun showPrivacyPopup() {
        // Any earlier popup is dismissed and dropped, so the null check below always builds a
        // fresh one.
        customPopWindow?.dismiss()
        customPopWindow = null

        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_tally_privacy_statement, null, false)

        if (customPopWindow == null) {
            customPopWindow = CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .enableOutsideTouchableDismiss(false)
                .setOnDismissListener {
                }
                .create()

        }

        // 设置弹窗宽度为全屏
        val widthPixels = resources.displayMetrics.widthPixels
        // Stretches the popup to the full screen width.
        customPopWindow?.popupWindow?.width = widthPixels

        // Only this button dismisses the popup, because outside touches are set not to dismiss it.
        contentView.findViewById<View>(R.id.viewGotIt).setSafeClickListener {
            customPopWindow?.dismiss()
        }

        // Anchored under the privacy text view inside the ledger card.
        customPopWindow?.showAsDropDown(binding?.personLedgerCardView?.tvPrivacy)

    }

}
