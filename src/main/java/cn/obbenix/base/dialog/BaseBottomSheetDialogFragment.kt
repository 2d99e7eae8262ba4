/*
 * Base for data-binding bottom sheet dialogs that wraps the inflated layout in a LoadSir state
 * view and opens the sheet fully expanded with rounded top corners. onCreateView inflates the
 * binding and registers it with LoadSir. onViewCreated then schedules the switch to the content
 * state and calls initView. onCreateDialog sets up the sheet behavior and, once the dialog shows,
 * its background. showDialog picks a FragmentManager and hands off to show, which skips duplicate
 * adds and falls back to a state-loss commit when a normal show is refused.
 */
package cn.obbenix.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.BaseApp
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import app.ui2.BundleAccessor
import app.ui2.KeyboardHelper
import app.ui2.createLoadSir
import app.ui2.postDelayed
import app.ui2.LoadingState
import app.ui2.UiScheduler
import contract.FragmentContract

/**
 * The layout id from getLayout decides whether VB is inflated, so VB must be the binding class
 * generated for that layout.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding> :
    BottomSheetDialogFragment(),
    UiScheduler,
    BundleAccessor,
    KeyboardHelper,
    LoadingState,
    FragmentContract {
    /**
     * Assigned only when getLayout() is positive; reading it otherwise throws because it is
     * lateinit.
     */
    lateinit var binding: VB

    /**
     * Replaced on each onCreateView and exposed through getLoadService.
     */
    private var loadService: LoadService<Any>? = null
    /**
     * Backs isEmptyCallbackEnabled; while it is false, onViewCreated schedules the switch to the
     * content state.
     */
    private var loaded = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Called by the LoadSir reload callback registered in onCreateView; does nothing by default.
     */
    open fun onRetry() {}

    @CallSuper
    override fun onDestroyView() {
        // Wrapped in try because binding is never assigned when getLayout() is not positive, and
        // the lateinit access would throw; unbind drops the binding's listeners before the view
        // goes away.
        try {
            binding.unbind()
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // A positive layout id selects data binding inflation; otherwise the default fragment view
        // is used and binding stays unassigned.
        val rootView = if (getLayout() > 0) {
            // A null result means the layout has no data binding layout tag; the also block closes
            // the monitoring span before the exception is thrown.
            val bind = DataBindingUtil.inflate<VB>(inflater, getLayout(), container, false)
                ?: throw RuntimeException("the layoutId is not a data binding layout.")
                    .also {
                        NBSFragmentSession.fragmentOnCreateViewEnd(this)
                    }
            binding = bind
            // Lets LiveData expressions in the layout observe against this fragment's lifecycle.
            binding.lifecycleOwner = this
            binding.root
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
        // LoadSir wraps rootView in its own container, so loadLayout rather than rootView is
        // returned; retry clicks go to onRetry.
        loadService = createLoadSir().register(rootView) { onRetry() }
        val root = loadService?.loadLayout
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dims the content behind the sheet by 0.4 on the 0 to 1 scale; ADJUST_RESIZE lets the
        // window shrink when the keyboard opens.
        dialog?.window?.setDimAmount(0.4f)
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        (dialog as? BottomSheetDialog)?.apply {
            // Together with the expanded start state, the sheet opens at full height and, when
            // hideable, a downward drag dismisses it instead of stopping at peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = isHideable()
            // Zero keeps the behavior's own peek height; any other value from a subclass replaces
            // it.
            if (getPeekHeight() != 0) {
                behavior.peekHeight = getPeekHeight()
            }
            // The design_bottom_sheet container is looked up once the dialog shows, and only that
            // outer container gets the new background.
            setOnShowListener { dialogInterface ->
                // 找到 BottomSheetDialog 中可滑动的区域，而且仅对最外层部分设置背景，所以可以避免影响内部业务
                // 设置圆角背景
                val parentDrawable = findViewById<View>(R.id.design_bottom_sheet)
                parentDrawable?.let {
                    // 16dp in pixels: density 3.0 gives a 48px radius; if metrics are unavailable
                    // the factor is 1, giving 16px.
                    val radius = 16 * (BaseApp.getInstance().resources?.displayMetrics?.density ?: 1.0f)
                    it.background = MaterialShapeDrawable(
                        ShapeAppearanceModel.builder()
                            .setTopLeftCorner(
                                CornerFamily.ROUNDED,
                                radius
                            )
                            .setTopRightCorner(
                                CornerFamily.ROUNDED,
                                radius
                            )
                            .build()
                    ).apply {
                        fillColor = ColorStateList.valueOf(Color.WHITE)
                    }
                    (dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
        return dialog
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun getLoadService(): LoadService<Any>? = loadService
    override fun getBundle(): Bundle? = arguments

    override fun isEmptyCallbackEnabled(): Boolean = loaded

    /**
     * initView always runs; showSuccess is posted with a delay of 200 only while
     * isEmptyCallbackEnabled is false.
     */
    private fun showContentDelayed(view: View, savedInstanceState: Bundle?) {
        if (!isEmptyCallbackEnabled()) {
            postDelayed({
                loadService?.showSuccess()
            }, 200)
        }
        initView(view, savedInstanceState)
    }

    /**
     * Uses the activity's support FragmentManager when ctx is a FragmentActivity that is neither
     * finishing nor destroyed. Otherwise it uses this fragment's child manager if it is added.
     * When neither applies, nothing is shown.
     */
    fun showDialog(ctx: Context, tag: String?) {
        var fm: FragmentManager?
        if (ctx is FragmentActivity) {
            fm = if (!ctx.isFinishing && !ctx.isDestroyed) {
                ctx.supportFragmentManager
            } else {
                null
            }
        } else {
            fm = if (isAdded) {
                childFragmentManager
            } else {
                null
            }
        }
        fm?.let {
            WindowShowInjector.dialogFragmentShow(this, it, tag)
            show(it, tag)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing if the manager is destroyed, the fragment is already added or
        // its dialog is showing, so one instance is never added twice.
        if (manager.isDestroyed) {
            return
        }
        if (isAdded || dialog?.isShowing == true) {
            return
        }
        // After state is saved super.show would throw, so the fragment is added with
        // commitAllowingStateLoss; errors are only printed.
        if (manager.isStateSaved) {
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                WindowShowInjector.dialogFragmentShow(this, manager, tag)
                super.show(manager, tag)
            } catch (e: IllegalStateException) {
                try {
                    val ft = manager.beginTransaction()
                    ft.add(this, tag)
                    ft.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        // Begin and end calls bracket the super call so the monitoring agent can time it.
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content switch and initView run before the tracking helper is told about the view.
        showContentDelayed(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Read once in onCreateDialog; 0 leaves the peek height unchanged.
     */
    open fun getPeekHeight(): Int = 0

    /**
     * Passed to setCanceledOnTouchOutside when the dialog is built.
     */
    open fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * 控制弹框是否可以根据手势滑动
     */
    open fun isHideable(): Boolean = true

    companion object
}
