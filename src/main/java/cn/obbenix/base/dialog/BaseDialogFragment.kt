/*
 * A base class for dialog fragments that inflates a subclass layout, can wrap it in a LoadSir
 * state container, and sizes, places and animates the dialog window from its public fields.
 * onCreateView builds the root view. onViewCreated then applies the window attributes, sets up the
 * status bar and calls initData, which schedules the success state and hands off to initView.
 * Theme, animation, dim and gravity are kept across recreation through the saved-state bundle.
 */
package cn.obbenix.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cn.obbenix.base.BaseApp
import cn.obbenix.base.R
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ui2.BundleAccessor
import app.ui2.KeyboardHelper
import app.ui2.createLoadSir
import app.ui2.postDelayed
import app.ui2.LoadingState
import app.ui2.UiScheduler
import contract.FragmentContract
import app.ext.dpToPx

@NBSInstrumented
abstract class BaseDialogFragment : AppCompatDialogFragment(), UiScheduler, BundleAccessor, KeyboardHelper,
    FragmentContract, LoadingState {

    /**
     * These are fixed defaults. Subclasses change the behaviour by overriding
     * isImmersionBarEnabled and isLoadSirEnabled, not these fields.
     */
    private val immersionBarEnabled: Boolean = true
    private val loadSirEnabled: Boolean = true
    /**
     * This is set in onCreateView only when LoadSir is enabled. Otherwise it stays null, so the
     * delayed showSuccess does nothing and getLoadService returns null.
     */
    private var loadService: LoadService<Any>? = null

    /**
     * With NO_GRAVITY, applyWindowAttributes leaves the window's gravity alone and picks no
     * default animation.
     */
    private var gravity: Int = Gravity.NO_GRAVITY
    var themeId: Int = R.style.BaseDialogStyle

    /**
     * Values other than MATCH_PARENT and WRAP_CONTENT are passed through dpToPx before being set
     * on the window.
     */
    open var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Padding is taken off twice, once per side, from each positive window dimension.
     */
    var padding: Int = 0
    var animStyle: Int = 0
    var dimAmount: Float = 0.5f
    /**
     * When true, initData skips the delayed showSuccess, so the subclass must switch the load
     * state itself.
     */
    var skipDelayedSuccess: Boolean = false

    open fun getGravity(): Int = gravity

    open fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun getBundle(): Bundle? = arguments

    override fun isEmptyCallbackEnabled(): Boolean = skipDelayedSuccess

    open fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar()
        ImmersionBar.with(this).init()
    }

    /**
     * This returns this so it can be chained before showDialog.
     */
    fun withCancelable(cancelable: Boolean): BaseDialogFragment {
        isCancelable = cancelable
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Manually restore state
        if (savedInstanceState != null) {
            // The fallback values match the field initialisers, and 0 is NO_GRAVITY, so a missing
            // key restores a fresh instance's value.
            animStyle = savedInstanceState.getInt("bdf_anim_style", 0)
            dimAmount = savedInstanceState.getFloat("bdf_dim_amount", 0.5f)
            setGravity(savedInstanceState.getInt("bdf_gravity", 0))
            themeId = savedInstanceState.getInt("bdf_theme_id", R.style.BaseDialogStyle)
        }

        // This must run before onCreateDialog reads theme, so that a restored themeId takes
        // effect.
        setStyle(STYLE_NO_TITLE, themeId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Width, height and padding are not saved here, so after recreation they return to their
        // initial values.
        outState.putInt("bdf_theme_id", themeId)
        outState.putInt("bdf_anim_style", animStyle)
        outState.putFloat("bdf_dim_amount", dimAmount)
        outState.putInt("bdf_gravity", getGravity())
    }

    /**
     * With a FragmentActivity context, the dialog is shown only while that activity is neither
     * finishing nor destroyed.
     */
    fun showDialog(ctx: Context, tag: String?) {
        val fragmentManager = when (ctx) {
            is FragmentActivity -> {
                if (!ctx.isFinishing && !ctx.isDestroyed) {
                    ctx.supportFragmentManager
                } else {
                    null
                }
            }

            else -> {
                if (this.isAdded) {
                    childFragmentManager
                } else {
                    null
                }
            }
        }
        fragmentManager?.let {
            show(fragmentManager, tag)
        }
    }

    /**
     * Returning early on a destroyed manager, an added fragment or a visible dialog keeps repeated
     * calls from adding the fragment twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        if (this.isAdded) return
        if (this.dialog?.isShowing == true) return
        // State already saved: add without the state check
        if (manager.isStateSaved) {
            try {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        try {
            // This reports the show to the GrowingIO autotrack SDK before the real show.
            WindowShowInjector.dialogFragmentShow(this, manager, tag)
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            try {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This uses the theme set in onCreate and the gravity as it stands now.
        return AppDialog(requireContext(), theme, getGravity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // A getLayout() of 0 or less means no layout resource, so the default DialogFragment view
        // is used.
        var view: View? = if (getLayout() > 0) inflater.inflate(getLayout(), container, false) else super.onCreateView(inflater, container, savedInstanceState)
        if (isLoadSirEnabled()) {
            // LoadSir wraps the inflated view, and its loadLayout becomes the fragment's root.
            // Retry taps are routed to onRetry.
            loadService = createLoadSir().register(view) { v -> onRetry() }
            view = loadService?.loadLayout
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window already exists at this point; if it does not, applyWindowAttributes
        // simply returns.
        applyWindowAttributes()
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
        initData(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun initData(view: View?, savedInstanceState: Bundle?) {
        if (!isEmptyCallbackEnabled()) {
            // The container switches to success 200 ms after the view is created.
            postDelayed(Runnable {
                loadService?.showSuccess()
            }, 200)
        }
        initView(view, savedInstanceState)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @NBSInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    fun applyWindowAttributes() {
        val win = this.dialog?.window ?: return
        val params = win.attributes

        params.dimAmount = dimAmount

        if (getGravity() != Gravity.NO_GRAVITY) {
            params.gravity = getGravity()
        }

        // A default animation is chosen only while animStyle is 0, and it is stored back so it is
        // saved too. For example, BOTTOM gives BottomAnimation, while BOTTOM or CENTER_HORIZONTAL
        // matches no branch and keeps 0.
        when (getGravity()) {
            Gravity.CENTER -> if (animStyle == 0) animStyle = R.style.CenterAnimation
            Gravity.TOP -> if (animStyle == 0) animStyle = R.style.TopAnimation
            Gravity.BOTTOM -> if (animStyle == 0) animStyle = R.style.BottomAnimation
            Gravity.START, Gravity.START or Gravity.TOP, Gravity.START or Gravity.BOTTOM ->
                if (animStyle == 0) animStyle = R.style.LeftAnimation
            Gravity.END, Gravity.END or Gravity.TOP, Gravity.END or Gravity.BOTTOM ->
                if (animStyle == 0) animStyle = R.style.RightAnimation
        }

        params.width = when (width) {
            ViewGroup.LayoutParams.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> width.dpToPx(BaseApp.appContext()).toInt()
        }

        params.height = when (height) {
            ViewGroup.LayoutParams.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> height.dpToPx(BaseApp.appContext()).toInt()
        }

        // A MATCH_PARENT side is first replaced by the screen size so it can be reduced. For
        // example, a 1080 px wide screen with padding 40 gives 1080 - 80 = 1000 px. Padding is in
        // pixels, and WRAP_CONTENT sides are left unchanged because they are negative.
        if (padding != 0) {
            val metrics = resources.displayMetrics
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) params.width = metrics.widthPixels
            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) params.height = metrics.heightPixels
            if (params.width > 0) params.width = params.width - padding * 2
            if (params.height > 0) params.height = params.height - padding * 2
        }

        // The modified params must be written back for the window to pick up the changes.
        win.setWindowAnimations(animStyle)
        win.attributes = params
    }

    /**
     * This is an overridable switch; when it returns false, initImmersionBar is never called.
     */
    open fun isImmersionBarEnabled(): Boolean = immersionBarEnabled

    open fun isLoadSirEnabled(): Boolean = loadSirEnabled

    override fun getLoadService(): LoadService<Any>? = loadService

    /**
     * This is called from the LoadSir retry callback registered in onCreateView and does nothing
     * by default.
     */
    open fun onRetry() {}

    companion object
}
