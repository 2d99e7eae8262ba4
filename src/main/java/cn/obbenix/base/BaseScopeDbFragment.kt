/*
 * Base for fragments whose view comes from a data binding layout and whose dependencies come from
 * a Koin module loaded into a fragment-bound scope. onCreateView inflates the binding, can wrap
 * its root in a LoadSir layout, and brackets the work with instrumentation session calls, while
 * onDestroyView unbinds it. Later, lazyLoad loads the subclass module and, when LoadSir is on
 * without an empty callback, moves the wrapper to its success state.
 */
package cn.obbenix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.kingja.loadsir.core.LoadService
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ui2.createLoadSir
import app.ui2.postDelayed
import org.koin.core.module.Module
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

@NBSInstrumented
abstract class BaseScopeDbFragment<VB : ViewDataBinding> : BaseFragment(), AndroidScopeComponent {

    /**
     * Set in onCreateView only for a positive layout id and cleared in onDestroyView, so it is
     * null outside the view's lifetime.
     */
    private var binding: VB? = null

    private val scopeLazy: Lazy<Scope> = fragmentScope(true)

    /**
     * Null unless isLoadSirEnabled was true when the view was made, and then both static helpers
     * do nothing.
     */
    private var loadService: LoadService<Any>? = null

    companion object {

        @JvmStatic
        fun showLoadSuccess(fragment: BaseScopeDbFragment<*>) {
            fragment.loadService?.showSuccess()
        }

        @JvmStatic
        fun retryLoad(fragment: BaseScopeDbFragment<*>, v: View?) {
            fragment.onRetry()
        }

    }

    /**
     * Only the success state is delayed by 200 ms; the modules load and the lazy flag is set right
     * away.
     */
    override fun lazyLoad(contentView: View?, savedInstanceState: Bundle?) {
        if (isLoadSirEnabled() && !isEmptyCallbackEnabled()) {
            postDelayed({ showLoadSuccess(this) }, 200L)
        }
        loadModules(contentView, savedInstanceState)
        setLazyLoaded(true)
    }

    fun getBinding(): VB? {
        return binding
    }

    override fun getLoadService(): LoadService<Any>? = loadService

    override val scope: Scope
        get() = scopeLazy.value

    abstract fun getModule(): Module

    /**
     * Any exception while loading is swallowed, so lazyLoad still marks the fragment as loaded.
     */
    override fun loadModules(contentView: View?, savedInstanceState: Bundle?) {
        try {
            scope.getKoin().loadModules(listOf(getModule()), false)
        } catch (e: Exception) {
            // ignored
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container)
        val rootView = if (getLayout() > 0) {
            // A null result means the layout is not a data binding layout, and the session is
            // closed before throwing.
            val sBinding = DataBindingUtil.inflate<VB>(inflater, getLayout(), container, false)
                ?: NBSFragmentSession.fragmentOnCreateViewEnd(this).let {
                    throw RuntimeException("the layoutId is not a data binding layout.")
                }
            binding = sBinding
            sBinding.lifecycleOwner = this
            sBinding.root
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
        var result: View? = rootView
        if (isLoadSirEnabled()) {
            // The view returned becomes LoadSir's wrapper around the root, and its retry clicks
            // reach onRetry.
            loadService = createLoadSir().register(rootView) { retryLoad(this, it) }
            result = loadService?.loadLayout
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return result
    }

    @CallSuper
    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

}
