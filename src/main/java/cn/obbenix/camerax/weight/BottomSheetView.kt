/*
 * Hosts a list-based sheet whose sliding is driven by a material BottomSheetBehavior, and reports
 * each visible change to an optional BottomSheetCallback as a state plus a 0..1 fraction.
 * initBehavior must run before show, hide, expand or dismissSheet, since they all use the lateinit
 * behavior. show registers BehaviorCallback and marks SHOW, dismissSheet marks DISMISS and
 * unregisters it, and refreshState turns the stored state into behavior moves and listener calls.
 * Drag progress from the behavior flows back through BehaviorCallback into the same state field,
 * and pausing or destroying the hosting lifecycle dismisses the sheet.
 */
package cn.obbenix.camerax.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ext.dpToPx
import app.ext.setSafeClickListener
import app.ext.setupRecyclerView
import app.ui.view.BottomSheetCallback
import app.ui.view.BottomSheetState
import cn.obbenix.base.BaseApp
import cn.obbenix.camerax.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

abstract class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Null until show, dismissSheet, onAttachedToWindow or BehaviorCallback first sets it; while
     * null, refreshState only hides the sheet and notifies no listener.
     */
    private var state: BottomSheetState? = null
    open var bottomSheetListener: BottomSheetCallback? = null

    private val behaviorCallback by lazy {
        BehaviorCallback(this)
    }

    abstract val itemDecoration: RecyclerView.ItemDecoration

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter()
    }

    open val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

    abstract val minHeight: Int

    abstract val title: String

    init {
        LayoutInflater.from(context).inflate(R.layout.camerax_bottom_sheet_view, this, true)
    }

    fun submitItems(items: List<Item<*>>) {
        adapter.update(items)
    }

    fun show() {
        behavior.addBottomSheetCallback(behaviorCallback)
        bringToFront()
        this.state = BottomSheetState.SHOW
        refreshState()
    }


    fun updateItems(items: List<Item<*>>) {
        adapter.update(items)
    }

    /**
     * Only moves an open or settling sheet to hidden; a sheet already hidden or collapsed is left
     * as it is.
     */
    fun hide() {
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * True until the first SHOW passes through refreshState, so only the first show waits 150 ms
     * before expanding; later shows expand at once.
     */
    private var pendingShow = true
    fun expand() {
        if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * With refresh false the sheet is marked dismissed and the callback removed, but it is not
     * hidden and the listener is not told.
     */
    fun dismissSheet(refresh: Boolean = true) {
        this.state = BottomSheetState.DISMISS
        refreshState(refresh)
        behavior.removeBottomSheetCallback(behaviorCallback)
    }

    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.recyclerView)
    }

    private val llLayout: ConstraintLayout by lazy {
        findViewById(R.id.llLayout)
    }

    private val ivClose: ImageView by lazy {
        findViewById(R.id.ivClose)
    }

    private val tvTitle: TextView by lazy {
        findViewById(R.id.tvTitle)
    }

    /**
     * Lifecycle events are only observed when the view's context is itself a LifecycleOwner;
     * otherwise pause and destroy never dismiss the sheet.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val lifecycleOwner = context
        if (lifecycleOwner is LifecycleOwner) {
            lifecycleOwner.lifecycle.addObserver(this)
        }

        recyclerView.setupRecyclerView(adapter, layoutManager, itemDecoration)
        llLayout.setMinHeight(minHeight)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        ivClose.setSafeClickListener {
            dismissSheet()
        }

        tvTitle.text = title

        // Reports the behavior's position to the listener on attach: hidden maps to DISMISS with
        // 0f, any other behavior state maps to SHOW with 1f. If initBehavior has not run yet,
        // reading the lateinit behavior throws and the block is skipped.
        try {
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                this.state = BottomSheetState.DISMISS
                bottomSheetListener?.onSlide(this, BottomSheetState.DISMISS, 0f)
            } else {
                this.state = BottomSheetState.SHOW
                bottomSheetListener?.onSlide(this, BottomSheetState.SHOW, 1f)
            }
        } catch (e: Exception) {
            // behavior may not be initialized yet
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lifecycleOwner = context
        if (lifecycleOwner is LifecycleOwner) {
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                dismissSheet()
            }
            Lifecycle.Event.ON_DESTROY -> {
                dismissSheet()
            }
            else -> {

            }
        }
    }

    /**
     * BottomSheetBehavior.from needs this view to be a CoordinatorLayout child whose layout params
     * carry a BottomSheetBehavior. The sheet starts hidden with a peek height of 0 dp, so neither
     * collapsed nor hidden leaves anything on screen.
     */
    fun initBehavior() {
        behavior = BottomSheetBehavior.from(this).apply {
            this.isHideable = true
            this.state = BottomSheetBehavior.STATE_HIDDEN
            this.peekHeight = 0.dpToPx(BaseApp.getContext()).toInt()
        }
    }

    fun refreshState(refreshDismiss: Boolean = true, offset: Float = 0f) {
        when (state) {
            BottomSheetState.SHOW -> {
                if (pendingShow) {
                    // The check inside the delayed block drops the expand if a dismiss changed the
                    // state during the 150 ms wait.
                    postDelayed({
                        if (state == BottomSheetState.SHOW) finishShow()
                    }, 150)
                    pendingShow = false
                } else {
                    expand()
                    state?.let { bottomSheetListener?.onSlide(this, it, 1f) }
                }
            }
            BottomSheetState.TRANS_MOVE -> {
                bottomSheetListener?.onSlide(this, BottomSheetState.TRANS_MOVE, offset)
            }
            else -> {
                if (refreshDismiss) {
                    hide()
                    state?.let { bottomSheetListener?.onSlide(this, it, 0f) }
                }
            }
        }
    }

    private fun finishShow() {
        expand()
        state?.let { bottomSheetListener?.onSlide(this, it, 1f) }
    }


    class BehaviorCallback(private val sheet: BottomSheetView) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, offset: Float) {
            // Offsets of exactly 0f and 1f only record DISMISS or SHOW and do not call the
            // listener. Any other offset, for example 0.4f mid-drag, becomes TRANS_MOVE and is
            // forwarded as onSlide(sheet, TRANS_MOVE, 0.4f).
            if (offset == 0f) {
                sheet.state = BottomSheetState.DISMISS
            } else if (offset == 1f) {
                sheet.state = BottomSheetState.SHOW
            } else {
                sheet.state = BottomSheetState.TRANS_MOVE
                sheet.refreshState(true, offset)
            }
        }

        /**
         * Settling collapsed or hidden, as after a drag down, runs dismissSheet, which tells the
         * listener and detaches this callback until the next show.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                sheet.dismissSheet()
            }
        }

    }


}
