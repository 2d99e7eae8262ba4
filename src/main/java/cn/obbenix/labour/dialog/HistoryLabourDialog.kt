/*
 * Non-modal bottom sheet that shows a spaced vertical list in a transparent, undimmed window.
 * onCreate applies a transparent theme, and onCreateDialog lets touches outside the sheet reach
 * the window behind and drops the dim flag. Once the sheet container exists, onStart strips its
 * background, fixes a 224 dp peek height and caps the height at 70% of the screen. onCreateView
 * inflates the data-binding layout and onViewCreated attaches headerAdapter to the root adapter,
 * while the remaining overrides bracket or report lifecycle events through NBSFragmentSession and
 * FragmentTrackHelper.
 */
package cn.obbenix.labour.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ext.setupRecyclerView
import cn.obbenix.base.BaseApp
import cn.obbenix.labour.R
import cn.obbenix.labour.databinding.DialogHistoryLabourBinding
import cn.obbenix.ui.weights.SimpleDividerDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import emptystate.EmptyViews

@NBSInstrumented
class HistoryLabourDialog : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates the layout. onViewCreated reaches the views only through
     * it, so any code that runs before onCreateView sees null.
     */
    private var binding: DialogHistoryLabourBinding? = null

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy { createAdapter() }

    private fun createAdapter(): GroupAdapter<GroupieViewHolder> {
        return GroupAdapter<GroupieViewHolder>()
    }

    private val headerAdapter: EmptyViews by lazy { createHeaderAdapter() }

    private fun createHeaderAdapter(): EmptyViews {
        return EmptyViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The begin and end calls wrap the inflation so the tracking session covers view creation.
        // The root of the inflated binding is returned as the fragment's view.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        binding = DataBindingUtil.inflate<DialogHistoryLabourBinding>(inflater, R.layout.dialog_history_labour, container, false)
        val fragmentOnCreateViewEnd = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return fragmentOnCreateViewEnd
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()

        // Looked up in onStart because the dialog is shown by then and its design_bottom_sheet
        // container exists. If the container is missing, only the window settings below are
        // applied.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.apply {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
            (parent as? ViewGroup)?.apply {
                setPadding(0, 0, 0, 0)
                clipToPadding = false
            }
            val behavior = BottomSheetBehavior.from(this)
            behavior.apply {

                // The peek height is 224 dp converted to pixels. isHideable false stops a downward
                // drag from dismissing the sheet below that height.
                val sizeInPx = 224.dpToPx(BaseApp.getApp()).toInt()
                peekHeight = sizeInPx
                isHideable = false

                // 计算最大高度为屏幕高度的70%
                val displayMetrics = resources.displayMetrics
                // The height cap is 70% of the display height in pixels; a 2400 px screen gives a
                // 1680 px maximum.
                val maxHeight = (displayMetrics.heightPixels * 0.7).toInt()
                setMaxHeight(maxHeight)
                isDraggable = true
            }

        }


        // A dim amount of 0 and the cleared FLAG_DIM_BEHIND together leave the screen behind
        // undimmed, and the transparent window background keeps the sheet's own transparency
        // visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            setElevation(0f) // 取消阴影
            // 允许窗口布局超出屏幕边界
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // 取消背景变暗
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // headerAdapter is added as a group of the root adapter. The divider works as a
            // transparent 12 dp gap between rows.
            adapter.add(headerAdapter)
            recyclerView.setupRecyclerView(
                adapter = adapter,
                itemDecoration = SimpleDividerDecoration(
                    color = getColorFromRes(android.R.color.transparent),
                    dividerHeight = 12.dpToPx(BaseApp.getApp()).toInt()
                )
            )
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
