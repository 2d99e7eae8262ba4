/*
 * Runs the fragment's data load (lazyLoad) once per view. With lazy loading on, onResume triggers
 * it; with lazy loading off, onViewCreated triggers it immediately. The lazyLoaded flag records
 * whether the current view has loaded: it is set by lazyLoad and cleared in onDestroyView, so
 * later resumes call onResumeLoaded instead. onCreateView can wrap the inflated layout in a
 * LoadSir service. Each lifecycle override also calls the imported analytics and session hooks.
 */
package cn.obbenix.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.growingio.android.sdk.autotrack.inject.FragmentInjector
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import contract.FragmentContract
import app.ui2.BundleAccessor
import app.ui2.KeyboardHelper
import app.ui2.createLoadSir
import app.ui2.hideKeyboard
import app.ui2.postDelayed
import app.ui2.LoadingState
import app.ui2.UiScheduler

/**
 * Base Fragment
 * 开启懒加载时, 在onResume时机调用lazyLoad()进行加载;
 * 未开启懒加载时, 在onViewCreated时机调用lazyLoad().
 */
@NBSInstrumented
abstract class BaseFragment : Fragment(), UiScheduler, BundleAccessor,  KeyboardHelper, LoadingState, FragmentContract {

    /**
     * Reset in onDestroyView, so a recreated view, for example after returning from the back
     * stack, loads again on its next resume.
     */
    private var lazyLoaded: Boolean = false

    /**
     * Captured in onViewCreated, because onResume has no bundle of its own to pass to lazyLoad.
     */
    var savedState: Bundle? = null
        private set

    private var loadService: LoadService<Any>? = null

    private var loaded: Boolean = false

    private val lazyLoadEnabled: Boolean = true

    private val loadSirEnabled: Boolean = true

    fun setLazyLoaded(isLazyLoaded: Boolean) {
        lazyLoaded = isLazyLoaded
    }

    /* ========================== Delegate ========================== */
    /**
     * 懒加载
     */
    open fun lazyLoad(view: View?, savedInstanceState: Bundle?) {
        // The success state is shown 200 ms later rather than immediately; with the default false
        // isEmptyCallbackEnabled this happens on every load.
        if (isLoadSirEnabled() && !isEmptyCallbackEnabled()) {
            postDelayed({
                loadService?.showSuccess()
            }, 200)
        }
        initData(view, savedInstanceState)
        lazyLoaded = true
    }

    override fun isEmptyCallbackEnabled(): Boolean {
        return loaded
    }

    /**
     * 返回LoadService
     */
    override fun getLoadService(): LoadService<Any>? {
        // Returns null when LoadSir is disabled, even if a service was registered before
        // isLoadSirEnabled changed its answer.
        if (isLoadSirEnabled()) {
            return loadService
        }
        return null
    }

    /* ========================== Delegate ========================== */

    override fun getBundle(): Bundle? {
        return arguments
    }

    open fun onResumeLoaded() {}

    fun finishActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().finish()
    }

    /**
     * 是否启用LoadSir, 启用后service不为空
     */
    open fun isLoadSirEnabled(): Boolean {
        return loadSirEnabled
    }

    /**
     * 是否启用懒加载, 默认启用, 启用后在onResume时机触发lazyLoad懒加载
     */
    protected open fun isLazyLoadEnabled(): Boolean {
        return lazyLoadEnabled
    }

    open fun onRetry() {}

    fun hideKeyboardOnFocus() {
        hideKeyboard(requireActivity().currentFocus)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    /* ========================== Fragment Lifecycle ========================== */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        var intent: View?
        if (getLayout() > 0) {
            intent = inflater.inflate(getLayout(), container, false)
        } else {
            intent = super.onCreateView(inflater, container, savedInstanceState)
        }
        // The wrapped loadLayout becomes the view returned as the fragment's view, so
        // onViewCreated and lazyLoad receive the LoadSir container, not the inflated layout.
        if (isLoadSirEnabled()) {
            loadService = createLoadSir().register(intent) { onRetry() }
            intent = loadService?.loadLayout
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return intent
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        // The first resume after a view is created runs lazyLoad with the state saved in
        // onViewCreated. Every later resume calls onResumeLoaded instead.
        if (!lazyLoaded) {
            lazyLoad(view, savedState)
        } else {
            onResumeLoaded()
        }
        NBSFragmentSession.fragmentResumeEnd(this)
        FragmentInjector.androidxFragmentOnResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 保存 SaveInstanceState
        savedState = savedInstanceState
        // Without lazy loading, data loads right away. Because lazyLoad sets lazyLoaded, the next
        // onResume goes to onResumeLoaded.
        if (!isLazyLoadEnabled()) {
            // 进行初始化
            lazyLoad(view, savedInstanceState)
            onResumeLoaded()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        FragmentInjector.androidxFragmentOnDestroyView(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentInjector.androidxFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentInjector.androidxFragmentOnHiddenChanged(this, hidden)
    }

}
