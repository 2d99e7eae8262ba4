/*
 * Runs the multi-step screen for publishing or editing a labour posting. Launch extras are read
 * lazily and pushed into the view model, which then drives the page through state and one-off
 * effects. A three-page ViewPager2 shows the project, labour info and requirement steps, and only
 * the view model's current page index switches between them. A history panel sits as a bottom
 * sheet in the root layout. It collapses on outside taps, on back navigation and on effects.
 * Effects decide when the screen finishes, asks for a quit reason or routes to the review screen.
 */
package cn.obbenix.labour.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ext.setThrottledClickListener
import app.ext.showAppToast
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.labour.R
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import app.ui2.readBoolean
import app.ui2.readInt
import app.ui2.readLong
import app.ui2.readStringOr
import cn.obbenix.labour.databinding.ActivityPublishLabourBinding
import cn.obbenix.labour.dialog.PublishRecruitReportDialog
import cn.obbenix.labour.models.PublishLabourViewModel
import cn.obbenix.labour.ui.fragment.LabourInfoFragment
import cn.obbenix.labour.ui.fragment.LabourRequireFragment
import cn.obbenix.labour.ui.fragment.ProjectInfoFragment
import cn.obbenix.labour.ui.weights.HistoryLabourView
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import labour.item.HistoryItem
import java.util.UUID

/**
 * 发布用工Activity（含用工信息录入、编辑）
 *
 **/

class PublishLabourActivity : BaseDbActivity<ActivityPublishLabourBinding>() {

    val viewModel by viewModels<PublishLabourViewModel>()

    /**
     * Empty when the extra is absent. An empty id is one of the conditions that marks a brand-new
     * posting in requestInitialDataIfNew.
     */
    private val postingOrderId: String by lazy {
        readStringOr("postingOrderId", "")
    }

    // 未传入任务编号（值为 0）时为 null
    val taskNo: Long? by lazy {
        val value = readLong("taskNo")
        if (value == 0L) null else value
    }

    val isUpdate: Boolean by lazy {
        readBoolean("isUpdate")
    }

    /**
     * Read as an Int extra and widened to Long. Zero means no recommendation, and both the
     * initial-load check and the PublishSuccess branch test against it.
     */
    val recommendCode: Long by lazy {
        readInt("recommendCode").toLong()
    }

    /**
     * Created on first access, and that access also attaches it to rootLayout with a bottom-sheet
     * behavior. If binding is still null at that moment, the panel is set up but never added to
     * the layout.
     */
    val historyView by lazy {
        HistoryLabourView(getContext()).apply {
            val params = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            )
            params.behavior = BottomSheetBehavior<View>()
            layoutParams = params
            this@PublishLabourActivity.binding?.let {
                it.rootLayout?.addView(this)
            }
            setup()
        }
    }

    override fun getLayout(): Int = R.layout.activity_publish_labour

    /**
     * On every finger-down anywhere in the window, a touch whose raw screen point lies outside the
     * panel's visible rectangle collapses the panel. The event is still dispatched normally
     * afterwards, so the tap also reaches whatever was under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val rect = Rect()
            historyView.getGlobalVisibleRect(rect)
            // 检查是否点击的是目标View
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                // 点击的不是目标View
                Log.d("TouchTest", "点击不不不不在目标View上")
                historyView.collapse()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // The subscription comes before the launch values and the load calls below, so the state
        // and effect handlers are in place when those calls emit.
        viewModel.observe(this, state = ::render, sideEffect = ::handlerEffect)
        viewModel.postingOrderIdLiveData.postValue(postingOrderId)
        viewModel.isUpdateLiveData.postValue(isUpdate)
        viewModel.recommendCodeLiveData.postValue(recommendCode)
        viewModel.initData()
        binding?.apply {
            // The title bar's left view collapses the panel, passing true, and leaves exit
            // handling to the view model instead of finishing directly.
            titleBar.leftView.setThrottledClickListener {
                historyView.collapse(true)
                viewModel.goBack()
            }
            viewPager.adapter = object : FragmentStateAdapter(this@PublishLabourActivity) {
                override fun getItemCount(): Int {
                    return 3
                }

                // Positions 0 to 2 map to the three steps. Any other position falls back to the
                // requirements page.
                override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                    return when (position) {
                        0 -> ProjectInfoFragment()
                        1 -> LabourInfoFragment()
                        2 -> LabourRequireFragment()
                        else -> LabourRequireFragment()
                    }
                }
            }
            // Swiping is disabled, so the page changes only when currentPageLiveData emits a new
            // index.
            viewPager.isUserInputEnabled = false
            viewModel.currentPageLiveData.observe(this@PublishLabourActivity) { index ->
                viewPager.currentItem = index
            }
            // A limit of 2 keeps all three pages created around any current page, so fragments
            // already filled in are not destroyed when moving between steps.
            viewPager.offscreenPageLimit = 2

        }
        viewModel.loadData(postingOrderId, taskNo)
        viewModel.fetchProjects()
        // Starts collapsed. Unless a touch has already created the panel, this call is also what
        // creates and attaches it.
        historyView.collapse()//默认折叠
        requestInitialDataIfNew()
    }

    /**
     * Only an update state pushes the selected project into projectData. For a new posting, the
     * state is ignored here.
     */
    fun render(state: LabourPublishState) {
        if (state.isUpdate) {
            viewModel.projectData.postValue(state.selectProjectData)
        }

    }

    fun handlerEffect(effect: LabourPublishEffect) {
        when (effect) {
            is LabourPublishEffect.UpdateHistoryLabour -> {
                // A null or empty list leaves the panel's existing items as they are. Otherwise
                // each entry is wrapped together with the view model so that a history row can act
                // on it.
                effect.historyListLabour?.takeIf { it.isNotEmpty() }?.let { list ->
                    historyView.setItems(list.map {
                        HistoryItem(it, viewModel)
                    })
                    historyView.refresh()
                }
            }
            is LabourPublishEffect.DismissLabourHistory -> historyView.collapse()
            is LabourPublishEffect.ShowLoading -> this@PublishLabourActivity.showLoading()
            is LabourPublishEffect.HiddenLoading -> this@PublishLabourActivity.hideLoading()
            is LabourPublishEffect.LoadQuitReasonEffect -> {
                val list = effect.quitReasonList
                // With no quit reasons, a plain confirm dialog appears, and confirming finishes
                // the screen. With reasons, a report dialog lets the user pick one.
                if (list.isNullOrEmpty()) {
                    showCommDialog {
                        title("退出发布招工")
                        content("请确认是否退出，退出后将丢失已填写内容，发布后有专人为你快速匹配好工人")
                        negativeButton("继续发布")
                        positiveButton("确认退出") {
                            finish()
                        }
                    }
                } else {
                    // The random suffix gives each shown dialog a distinct fragment tag. Picking
                    // an item submits QUIT with its key, which may be null. Cancelling submits a
                    // platform-republishing request instead.
                    PublishRecruitReportDialog.factory.newInstance(list).apply {
                        show(
                            supportFragmentManager,
                            "PublishRecruitReportDialog_${UUID.randomUUID()}"
                        )
                    }.also {
                        it.setOnItemSelectedListener { item ->
                            viewModel.submitAction("QUIT", item?.key)
                        }
                        it.setOnCancelListener {
                            viewModel.submitAction("APPLY_FOR_PLATFORM_REPUBLISHING")
                        }
                    }
                }
            }
            is LabourPublishEffect.PublishReportSuccess -> {
                // Only the republishing request shows an acknowledgement dialog, with no negative
                // button, before finishing. Any other report type finishes at once.
                if (effect.type == "APPLY_FOR_PLATFORM_REPUBLISHING") {
                    showCommDialog {
                        title("平台代发布招工")
                        content("已经为你登记代发布需求，24 小时内平台工作人员将电话联系")
                        negativeButton(null)
                        positiveButton("我知道了") {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
            LabourPublishEffect.PublishSuccess -> {
                // A recommended posting tied to a real project just closes. For example,
                // recommendCode 3 with projectId 12 finishes. RecommendCode 3 with no project goes
                // to the review screen, because a null id counts as 0. That path posts true on
                // RefreshMineLabourList and then finishes.
                if (recommendCode != 0L && (viewModel.projectData.value?.projectId ?: 0L) != 0L) {
                    finish()
                } else {
                    RouteNavigator.getInstance().navigate("/labour/ReviewLabourActivity", getContext())
                    LiveEventBus.get<Any>("RefreshMineLabourList").post(true)
                    finish()
                }
            }
            is LabourPublishEffect.Toast2 -> showAppToast(effect.message)
            is LabourPublishEffect.UploadImageSuccess -> {
                viewModel.onImagesUploaded(effect.images)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen is paused.
        this.hideKeyboardOnFocus()
    }

    /**
     * Collapses the history panel before the default back handling runs.
     */
    override fun onBackPressed() {
        historyView.collapse()
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the hardware back key's down event without passing it to the superclass. All
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    fun requestInitialDataIfNew() {
        // Only a fresh publish loads defaults, which means no order id, no task number and no
        // recommendation. For example, an empty id, an absent taskNo and recommendCode 0 trigger
        // the load, while recommendCode 7 skips it.
        val shouldLoad = postingOrderId.isEmpty() && taskNo == null && recommendCode == 0L
        if (shouldLoad) {
            viewModel.loadInitialData()
        }
    }

}
